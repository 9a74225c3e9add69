/*
 * Drives the player screen's collect toggle, comment list and previous/next moves. Moves read a
 * shared queue in SessionState made of two lists: a musics list, searched by id, and a selections
 * list, from which the item at the matched index is posted to the view. Before a move,
 * loadQueueAndSkip decides whether the queue must be rebuilt. It first tries MemoryCache under a
 * (position, id) key; otherwise it fetches the list for the current position, fills SessionState,
 * caches it under the same key and then moves. Each rebuild clears the ready flag, so later moves
 * use the queue as it stands until the flag is set again.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.http.music.MusicServer;
import com.tortenex.collegeinfo.http.quality.QualityServer;
import com.tortenex.collegeinfo.http.university.api.UniversityServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Comment;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.view.Common.PlayMusicFragment;

import cn.droidlover.xdroidmvp.cache.MemoryCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.List;

public class PlayMusicPresenter extends XPresent<PlayMusicFragment> {

    /**
     * 切换收藏状态
     *
     */
    public void toggleCollect(final Music music) {
        // A null music sends no request and leaves the collect control as it is.
        if (null != music) {
            // The control stays disabled until the request ends, so repeated taps cannot send
            // overlapping requests built from the same flag.
            getV().setCollectClickable(false);
            // The request asks for the opposite of the current local flag; the local flag changes
            // only after the server reports success.
            MusicServer.getInstance().collectMusic(
                    music.getId(),
                    !music.isColleced(),
                    false,
                    getV().getRequestContext(),
                    new MyCallback() {
                        @Override
                        public void onSuccess(Object response) {
                            // The flag is flipped before it is read, so setCollected gets the new
                            // state: a music that was not collected becomes collected and the view
                            // shows it as collected.
                            music.setColleced(!music.isColleced());
                            PlayMusicPresenter.this.getV().setCollected(music.isColleced());
                            PlayMusicPresenter.this.getV().setCollectClickable(true);
                        }

                        @Override
                        public void onFail() {
                            // On failure the local flag and the view keep the old state; only the
                            // control is enabled again.
                            PlayMusicPresenter.this.getV().setCollectClickable(true);
                        }
                    });
        }
    }

    /**
     * 加载评论
     *
     */
    public void loadComments(Music music) {
        // A null music sends no request, so the comments shown stay unchanged.
        if (null != music) {
            MusicServer.getInstance().loadComments(music.getId(), false, getV().getRequestContext(), new MyCallback() {
                @Override
                public void onSuccess(Object response) {
                    // The response is cast without a check to a list of comments.
                    showComments((List<Comment>) response);
                }

                // A failed request is ignored, and the comments already shown stay unchanged.
                @Override
                public void onFail() {

                }

                public void showComments(List<Comment> list) {
                    // Any exception thrown while the view shows the list is caught and dropped.
                    try {
                        PlayMusicPresenter.this.getV().showComments(list);
                    } catch (Exception e) { }
                }
            });
        }
    }

    /**
     * Both moves go through loadQueueAndSkip so the queue can be rebuilt first; id is the id of
     * the item playing now.
     */
    public void playNext(int id) {
        loadQueueAndSkip(false, id);
    }

    public void playPrevious(int id) {
        loadQueueAndSkip(true, id);
    }

    /**
     * 点击下一个或上一个时进行跳转。
     */
    private void skipInQueue(boolean previous, int id) {
        // The index is found in musics but the posted item comes from selections, so the two lists
        // must have the same order and size for the index to point at the matching item.
        int size = SessionState.getMusics().size();
        // If no music has this id, index stays 0 and the move starts from the first item.
        int index = 0;
        // 找到当前对象在队列中的位置
        for (int i = 0; i < size; i++) {
            if (((Music) SessionState.getMusics().get(i)).getId() == id) {
                index = i;
                break;
            }
        }

        // Moves wrap around: with 3 items, previous from index 0 gives 2, and next from index 2
        // gives 0.
        if (previous) {
            // “上一个”操作
            if (index == 0) {
                index = size - 1;
            } else {
                index--;
            }
        } else {
            // “下一个”操作
            if (index == size - 1) {
                index = 0;
            } else {
                index++;
            }
        }

        // With an empty queue, previous gives index -1 and next gives 1. Either get then throws,
        // and the exception is printed instead of being passed on.
        try {
            getV().postMusicEvent(SessionState.getSelections().get(index));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 若要跳转的队列在内存中没有找到，则请求加载并进行跳转。
     */
    private void loadQueueAndSkip(boolean previous, int id) {
        // position picks the source list (0 college, 1 institute, 2 major, 3 NotFree, 4 and 5 the
        // two user lists), and extra is the item whose id keys that list.
        int position = SessionState.getPosition();
        Object extra = SessionState.getExtra();

        // A rebuild happens only while the ready flag is set and either extra is present or the
        // two queue lists are empty or differ in size. In every other case the current queue is
        // used as is.
        if (SessionState.isReady()
                && (extra != null
                || SessionState.getMusics().size() == 0
                || SessionState.getSelections().size() == 0
                || SessionState.getMusics().size() != SessionState.getSelections().size())) {
            // The cache is tried before any network call; a hit fills SessionState at once and the
            // move follows immediately.
            if (restoreQueueFromCache(position, extra)) {
                skipInQueue(previous, id);
            } else {
                // On a miss the matching loader fetches the list and moves from its callback, so
                // the move happens later, or not at all if the request fails. A position outside 0
                // to 5 does nothing.
                switch (position) {
                    case 0:
                        College college = (College) extra;
                        loadInstitutesOfCollege(college, previous, id);
                        break;
                    case 1:
                        // For positions 1 to 3, an extra of another type loads nothing, and no
                        // move happens.
                        if (extra instanceof Institute) {
                            Institute institute = (Institute) extra;
                            loadMajorsOfInstitute(institute, previous, id);
                        }
                        break;
                    case 2:
                        if (extra instanceof Major) {
                            Major major = (Major) extra;
                            loadMajorsOfMajor(major, previous, id);
                        }
                        break;
                    case 3:
                        if (extra instanceof NotFree) {
                            NotFree notFree = (NotFree) extra;
                            loadNotFreeMusic(notFree, previous, id);
                        }
                        break;
                    case 4:
                        loadHotMusic(previous, id);
                        break;
                    case 5:
                        loadNewMusic(previous, id);
                        break;
                }
            }
        } else {
            skipInQueue(previous, id);
        }
    }

    /**
     * Looks up the cached musics and selections for this position under the extra's id, or under 0
     * for positions 4 and 5, which have no keying item. It installs both lists in SessionState and
     * returns true only when both exist and have the same size; a partial or mismatched entry
     * counts as a miss and leaves SessionState untouched.
     */
    private boolean restoreQueueFromCache(int position, Object extra) {
        List<Music> musics = null;
        List selections = null;
        switch (position) {
            case 0:
                if (extra instanceof College) {
                    College college = (College) extra;
                    musics = MemoryCache.getInstance().getMusicList(position, college.getId());
                    selections = MemoryCache.getInstance().getOrderList(position, college.getId());
                }
                break;
            case 1:
                if (extra instanceof Institute) {
                    Institute institute = (Institute) extra;
                    musics = MemoryCache.getInstance().getMusicList(position, institute.getId());
                    selections = MemoryCache.getInstance().getOrderList(position, institute.getId());
                }
                break;
            case 2:
                if (extra instanceof Major) {
                    Major major = (Major) extra;
                    musics = MemoryCache.getInstance().getMusicList(position, major.getId());
                    selections = MemoryCache.getInstance().getOrderList(position, major.getId());
                }
                break;
            case 3:
                if (extra instanceof NotFree) {
                    NotFree quality = (NotFree) extra;
                    musics = MemoryCache.getInstance().getMusicList(position, quality.getId());
                    selections = MemoryCache.getInstance().getOrderList(position, quality.getId());
                }
                break;
            case 5:
            case 4:
                musics = MemoryCache.getInstance().getMusicList(position, 0);
                selections = MemoryCache.getInstance().getOrderList(position, 0);
                break;
        }

        if (null != musics && null != selections
                && musics.size() == selections.size()) {
            SessionState.setMusics(musics);
            SessionState.setSelections(selections);
            // With ready cleared, later moves skip the rebuild check and use these lists directly.
            SessionState.setReady(false);
            return true;
        }
        return false;
    }

    // Position 4 is the bought list and 5 the collection, as PlayMusicFragment, MainPresenter and
    // PlaylistPresenter store them.
    private void loadHotMusic(final boolean previous, final int id) {
        MusicServer.getInstance().loadBoughtMusic(
                false,
                getV().getRequestContext(),
                new MyCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // The response is cast without a check to a list of music.
                        setHotQueue((List<Music>) response);
                    }

                    // On failure the queue is left as it was and no move happens; the same holds
                    // for every loader below.
                    @Override
                    public void onFail() {

                    }

                    public void setHotQueue(List<Music> list) {
                        // The queue is built from scratch: cleared, then filled through
                        // addSelection in response order. Both lists are cached before the move so
                        // a later rebuild can restore them without a request.
                        SessionState.clearAll();
                        for (Music music : list) {
                            SessionState.addSelection(music);
                        }
                        SessionState.setReady(false);
                        MemoryCache.getInstance().putMusicList(4, 0, SessionState.getMusics());
                        MemoryCache.getInstance().putOrderList(4, 0, SessionState.getSelections());
                        skipInQueue(previous, id);
                    }
                });
    }

    private void loadNewMusic(final boolean previous, final int id) {
        // Works like loadHotMusic, but for position 5, and caches under key (5, 0), which
        // restoreQueueFromCache reads for that position.
        MusicServer.getInstance().loadCollection(
                false,
                getV().getRequestContext(),
                new MyCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        setNewQueue((List<Music>) response);
                    }

                    @Override
                    public void onFail() {

                    }

                    public void setNewQueue(List<Music> list) {
                        SessionState.clearAll();
                        for (Music music : list) {
                            SessionState.addSelection(music);
                        }
                        SessionState.setReady(false);
                        MemoryCache.getInstance().putMusicList(5, 0, SessionState.getMusics());
                        MemoryCache.getInstance().putOrderList(5, 0, SessionState.getSelections());
                        skipInQueue(previous, id);
                    }
                });
    }

    private void loadInstitutesOfCollege(final College college, final boolean previous, final int id) {
        // Builds the queue for position 0 from the institutes returned for this college's id.
        UniversityServer.getInstance().loadInstitutes(
                false,
                getV().getRequestContext(),
                college.getId(),
                new MyCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        setInstituteQueue((List<Institute>) response);
                    }

                    @Override
                    public void onFail() {

                    }

                    public void setInstituteQueue(List<Institute> list) {
                        SessionState.clearAll();
                        // The college itself goes first, so it sits at index 0 ahead of its
                        // institutes.
                        SessionState.addSelection(college);
                        for (Institute music : list) {
                            SessionState.addSelection(music);
                        }
                        SessionState.setReady(false);
                        // Cached under the college id, the same key restoreQueueFromCache uses for
                        // a College extra.
                        MemoryCache.getInstance().putMusicList(0, college.getId(), SessionState.getMusics());
                        MemoryCache.getInstance().putOrderList(0, college.getId(), SessionState.getSelections());
                        skipInQueue(previous, id);
                    }
                });
    }

    private void loadMajorsOfInstitute(final Institute institute, final boolean previous, final int id) {
        // Builds the queue for position 1 from the majors returned for this institute's id.
        UniversityServer.getInstance().loadSchoolMajors(
                false,
                getV().getRequestContext(),
                institute.getId(),
                new MyCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        setMajorQueue((List<Major>) response);
                    }

                    @Override
                    public void onFail() {

                    }

                    public void setMajorQueue(List<Major> list) {
                        SessionState.clearAll();
                        // The institute itself goes first, followed by its majors in response
                        // order.
                        SessionState.addSelection(institute);
                        for (Major major : list) {
                            SessionState.addSelection(major);
                        }
                        SessionState.setReady(false);
                        MemoryCache.getInstance().putMusicList(1, institute.getId(), SessionState.getMusics());
                        MemoryCache.getInstance().putOrderList(1, institute.getId(), SessionState.getSelections());
                        skipInQueue(previous, id);
                    }
                });
    }

    private void loadMajorsOfMajor(final Major major, final boolean previous, final int id) {
        // Fetches the majors of this major's parent institute, so its sibling majors form the
        // queue. Unlike position 1, no parent item is added first, and the list is cached under
        // the major's own id, not the institute's.
        UniversityServer.getInstance().loadSchoolMajors(
                false,
                getV().getRequestContext(),
                major.getInstitute().getId(),
                new MyCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        setMajorOfMajorQueue((List<Major>) response);
                    }

                    @Override
                    public void onFail() {

                    }

                    public void setMajorOfMajorQueue(List<Major> list) {
                        SessionState.clearAll();
                        for (Major musicItem : list) {
                            SessionState.addSelection(musicItem);
                        }
                        SessionState.setReady(false);
                        MemoryCache.getInstance().putMusicList(2, major.getId(), SessionState.getMusics());
                        MemoryCache.getInstance().putOrderList(2, major.getId(), SessionState.getSelections());
                        skipInQueue(previous, id);
                    }
                });
    }

    private void loadNotFreeMusic(final NotFree notFree, final boolean previous, final int id) {
        // A positive institute id selects the list for that institute; otherwise the list for the
        // college id is fetched.
        if (notFree.getInstituteID() > 0) {
            QualityServer.getInstance().getQualityListBySchool(
                    notFree.getInstituteID(),
                    false,
                    getV().getRequestContext(),
                    new MyCallback() {
                        @Override
                        public void onSuccess(Object response) {
                            setNotFreeQueue((List<NotFree>) response);
                        }

                        @Override
                        public void onFail() {

                        }

                        public void setNotFreeQueue(List<NotFree> list) {
                            SessionState.clearAll();
                            for (NotFree music : list) {
                                SessionState.addSelection(music);
                            }
                            SessionState.setReady(false);
                            // Both branches cache under the NotFree item's own id, the key
                            // restoreQueueFromCache uses for position 3.
                            MemoryCache.getInstance().putMusicList(3, notFree.getId(), SessionState.getMusics());
                            MemoryCache.getInstance().putOrderList(3, notFree.getId(), SessionState.getSelections());
                            skipInQueue(previous, id);
                        }
                    });
        } else {
            // Same handling as the branch above, but fed from the list for the college id.
            QualityServer.getInstance().getQualityListByUniversity(
                    notFree.getCollegeID(),
                    false,
                    getV().getRequestContext(),
                    new MyCallback() {
                        @Override
                        public void onSuccess(Object response) {
                            setNotFreeQueue((List<NotFree>) response);
                        }

                        @Override
                        public void onFail() {

                        }

                        public void setNotFreeQueue(List<NotFree> list) {
                            SessionState.clearAll();
                            for (NotFree music : list) {
                                SessionState.addSelection(music);
                            }
                            SessionState.setReady(false);
                            MemoryCache.getInstance().putMusicList(3, notFree.getId(), SessionState.getMusics());
                            MemoryCache.getInstance().putOrderList(3, notFree.getId(), SessionState.getSelections());
                            skipInQueue(previous, id);
                        }
                    });
        }
    }
}
