/*
 * Fills the shared SessionState list for the level the user is on and remembers each filled list
 * in MemoryCache. loadData reads the level and the selected item from SessionState. It tries the
 * cache keyed by level and item id first, and only on a miss calls the server that matches the
 * level. Each successful load clears the session lists, adds the new items, sets ready to false
 * and stores both session lists in the cache under the same key. The ready flag set to false means
 * later calls to loadData skip their work until other code sets it back to true.
 */
package com.tortenex.collegeinfo.mvp.presenter.main;

import cn.droidlover.xdroidmvp.cache.MemoryCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.http.music.MusicServer;
import com.tortenex.collegeinfo.http.quality.QualityServer;
import com.tortenex.collegeinfo.http.university.api.UniversityServer;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.view.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Main Presenter
 */
public class MainPresenter extends XPresent<MainActivity> {

    /**
     * 加载匹配某一列表项的数据
     */
    public void loadData() {

        // The position picks the level. Levels 0 to 3 use the item in SessionState's extra; levels
        // 4 and 5 do not need it.
        int levelIdentifier = SessionState.getPosition();
        Object viewModel = SessionState.getExtra();

        // Work happens only while ready is set. Even then it needs a selected item, or session
        // lists that are empty or of different lengths. With no item and two non-empty lists of
        // equal length, nothing is reloaded.
        if (SessionState.isReady() && (viewModel != null
                || SessionState.getMusics().size() == 0
                || SessionState.getSelections().size() == 0
                || SessionState.getMusics().size() != SessionState.getSelections().size())) {

            // The cache is checked first. A hit fills the session and skips the network for this
            // call.
            if (!loadCache(levelIdentifier, viewModel)) {
                // 如果需要刷新
                switch (levelIdentifier) {
                    case 0:
                        loadInstitutes((College) viewModel);
                        break;
                    case 1:
                        // Levels 1 to 3 check the item's type before casting. With a mismatched
                        // item nothing is loaded and the session lists stay as they were.
                        if (viewModel instanceof Institute) {
                            loadMajors((Institute) viewModel);
                        }
                        break;
                    case 2:
                        if (viewModel instanceof Major) {
                            loadMajorCourses((Major) viewModel);
                        }
                        break;
                    case 3:
                        if (viewModel instanceof NotFree) {
                            loadNotFrees((NotFree) viewModel);
                        }
                        break;
                    case 4:
                        loadRecommend();
                        break;
                    case 5:
                        loadFavorites();
                        break;
                }
            }
        }
    }

    /**
     * Picks the cached music and order lists for the level and item id. It returns true only when
     * both exist and have the same length. An item of the wrong type leaves both null, which
     * counts as a miss.
     */
    private boolean loadCache(int level, Object viewModel) {
        List<Music> musics = null;
        List<Object> selections = null;
        switch (level) {
            case 0:
                if ((viewModel instanceof College)) {
                    College college = (College) viewModel;
                    musics = MemoryCache.getInstance().getMusicList(level, college.getId());
                    selections = MemoryCache.getInstance().getOrderList(level, college.getId());
                }
                break;
            case 1:
                if ((viewModel instanceof Institute)) {
                    Institute institute = (Institute) viewModel;
                    musics = MemoryCache.getInstance().getMusicList(level, institute.getId());
                    selections = MemoryCache.getInstance().getOrderList(level, institute.getId());
                }
                break;
            case 2:
                if (viewModel instanceof Major) {
                    Major major = (Major) viewModel;
                    musics = MemoryCache.getInstance().getMusicList(level, major.getId());
                    selections = MemoryCache.getInstance().getOrderList(level, major.getId());
                }
                break;
            case 3:
                if (viewModel instanceof NotFree) {
                    NotFree notFree = (NotFree) viewModel;
                    musics = MemoryCache.getInstance().getMusicList(level, notFree.getId());
                    selections = MemoryCache.getInstance().getOrderList(level, notFree.getId());
                }
                break;
            case 4:
            // Recommended and favourite lists belong to no item, so they are cached under id 0.
            case 5:
                musics = MemoryCache.getInstance().getMusicList(level, 0);
                selections = MemoryCache.getInstance().getOrderList(level, 0);
        }
        // Example: at level 1 with an Institute of id 12, a cached pair holding 5 music entries
        // and 5 order entries is a hit. A pair of 5 and 6 is a miss, and the majors are fetched
        // instead.
        if (musics != null && selections != null && musics.size() == selections.size()) {
            // The session gets new ArrayList copies, so later changes to the session lists do not
            // reach into the cached lists.
            SessionState.setMusics(new ArrayList<>(musics));
            SessionState.setSelections(new ArrayList<>(selections));
            // Clearing ready here matches the network path, so a cache hit also stops loadData
            // from repeating its work.
            SessionState.setReady(false);
            return true; // 从缓存取数据成功
        }
        return false;
    }

    private void loadRecommend() {
        // The first argument is false here and in every other server call in this class.
        MusicServer.getInstance().loadBoughtMusic(false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                List<Music> resultMusics = (List<Music>) result;
                handleMusics(resultMusics);
            }

            private void handleMusics(List<Music> resultMusics) {
                // Each music item from the result is added to the cleared session in server order.
                // The lists are then cached under level 4 and id 0.
                SessionState.clearAll(); // 清空用户播放列表
                for (Music music : resultMusics) {
                    SessionState.addSelection(music); // 向用户播放列表中添加音乐
                }
                SessionState.setReady(false);
                // Both session lists are cached together, which is what loadCache checks for when
                // it compares their sizes.
                MemoryCache.getInstance().putMusicList(4, 0, SessionState.getMusics());
                MemoryCache.getInstance().putOrderList(4, 0, SessionState.getSelections());
            }

            @Override
            public void onFail() {
            }
        });
    }


    private void loadFavorites() {
        MusicServer.getInstance().loadCollection(false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                List<Music> resultMusics = (List<Music>) result;
                handleMusics(resultMusics);
            }

            private void handleMusics(List<Music> resultMusics) {
                // Same sequence as the recommended list, except that the lists are cached under
                // level 5.
                SessionState.clearAll();
                for (Music music : resultMusics) {
                    SessionState.addSelection(music);
                }
                SessionState.setReady(false);
                MemoryCache.getInstance().putMusicList(5, 0, SessionState.getMusics());
                MemoryCache.getInstance().putOrderList(5, 0, SessionState.getSelections());
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Lists the institutes of a college. The resulting session list starts with the college
     * itself, followed by its institutes.
     */
    private void loadInstitutes(final College college) {
        UniversityServer.getInstance().loadInstitutes(false, getV().getLifecycleProvider(), college.getId(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                List<Institute> resultInstitutes = (List<Institute>) result;
                handleInstitutes(resultInstitutes);
            }

            private void handleInstitutes(List<Institute> institutes) {
                SessionState.clearAll();
                // The college goes in before the institutes, so the first selection is the parent
                // item.
                SessionState.addSelection(college);
                for (Institute institute : institutes) {
                    SessionState.addSelection(institute);
                }
                SessionState.setReady(false);
                // Cached under level 0 and the college id, which is the key loadCache reads for
                // case 0.
                MemoryCache.getInstance().putMusicList(0, college.getId(), SessionState.getMusics());
                MemoryCache.getInstance().putOrderList(0, college.getId(), SessionState.getSelections());
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Lists the majors of an institute. The session starts with the institute, followed by its
     * majors, and the pair is cached under level 1 and the institute id.
     */
    private void loadMajors(final Institute institute) {
        UniversityServer.getInstance().loadSchoolMajors(false, getV().getLifecycleProvider(), institute.getId(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                List<Major> resultMajors = (List<Major>) result;
                handleMajors(resultMajors);
            }

            private void handleMajors(List<Major> majors) {
                SessionState.clearAll();
                SessionState.addSelection(institute);
                for (Major major : majors) {
                    SessionState.addSelection(major);
                }
                SessionState.setReady(false);
                MemoryCache.getInstance().putMusicList(1, institute.getId(), SessionState.getMusics());
                MemoryCache.getInstance().putOrderList(1, institute.getId(), SessionState.getSelections());
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Shows the major's siblings: it requests all majors of the major's institute and adds no
     * header item.
     */
    private void loadMajorCourses(final Major major) {
        UniversityServer.getInstance().loadSchoolMajors(false, getV().getLifecycleProvider(), major.getInstitute().getId(), new MyCallback() {
            @Override
            public void onSuccess(Object result) {
                List<Major> resultMajors = (List<Major>) result;
                handleMajorCourses(resultMajors);
            }

            private void handleMajorCourses(List<Major> majorCourses) {
                SessionState.clearAll();
                for (Major course : majorCourses) {
                    SessionState.addSelection(course);
                }
                SessionState.setReady(false);
                // The request used the institute id, but the cache key is level 2 with the major's
                // own id, so each major of an institute gets its own cache entry with the same
                // contents.
                MemoryCache.getInstance().putMusicList(2, major.getId(), SessionState.getMusics());
                MemoryCache.getInstance().putOrderList(2, major.getId(), SessionState.getSelections());
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Picks the query from the item's ids. Example: institute id 7 asks for the list by school
     * with 7, while institute id 0 or less asks for the list by university with the college id.
     */
    private void loadNotFrees(final NotFree notFree) {
        if (notFree.getInstituteID() > 0) {
            QualityServer.getInstance().getQualityListBySchool(notFree.getInstituteID(),
                    false,
                    getV().getLifecycleProvider(),
                    new MyCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            List<NotFree> nots = (List<NotFree>) result;
                            handleNotFrees(nots);
                        }

                        private void handleNotFrees(List<NotFree> notFrees) {
                            SessionState.clearAll();
                            for (NotFree notFree : notFrees) {
                                SessionState.addSelection(notFree);
                            }
                            SessionState.setReady(false);
                            // After the loop, notFree again means the captured argument, not the
                            // loop variable, so the cache key is the id of the item that was asked
                            // for.
                            MemoryCache.getInstance().putMusicList(3, notFree.getId(), SessionState.getMusics());
                            MemoryCache.getInstance().putOrderList(3, notFree.getId(), SessionState.getSelections());
                        }

                        @Override
                        public void onFail() {

                        }
                    });
        } else {
            // Here the institute id is zero or negative, so the college id is used to query at
            // university level. Results are handled the same way as on the school branch.
            QualityServer.getInstance().getQualityListByUniversity(notFree.getCollegeID(),
                    false,
                    getV().getLifecycleProvider(),
                    new MyCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            List<NotFree> nots = (List<NotFree>) result;
                            handleNotFrees(nots);
                        }

                        private void handleNotFrees(List<NotFree> notFrees) {
                            SessionState.clearAll();
                            for (NotFree notFree : notFrees) {
                                SessionState.addSelection(notFree);
                            }
                            SessionState.setReady(false);
                            // The cache key is the same as on the school branch, so whichever
                            // query ran, the list is stored under level 3 and the requested item's
                            // id.
                            MemoryCache.getInstance().putMusicList(3, notFree.getId(), SessionState.getMusics());
                            MemoryCache.getInstance().putOrderList(3, notFree.getId(), SessionState.getSelections());
                        }

                        @Override
                        public void onFail() {

                        }
                    });
        }
    }
}
