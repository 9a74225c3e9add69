/*
 * Builds the session play list shown by PlaylistPopupFragment from SessionState's position and
 * extra object, and opens the page that owns a given song. refresh() first reuses lists already
 * held in MemoryCache under a (position, id) key and fetches from MusicServer, UniversityServer or
 * QualityServer only when none are held. Each loader rebuilds SessionState's selections, pushes
 * the music list to the view, clears the ready flag and caches both lists under the same key for
 * the next refresh. openHost() picks a loader by the host's type code and, when loading fails,
 * opens a minimal object built from the song's host data.
 */
package com.tortenex.collegeinfo.mvp.presenter;

import com.tortenex.collegeinfo.http.music.MusicServer;
import com.tortenex.collegeinfo.http.quality.QualityServer;
import com.tortenex.collegeinfo.http.university.api.UniversityServer;
import com.tortenex.collegeinfo.http.base.MyCallback;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.view.Common.PlaylistPopupFragment;

import cn.droidlover.xdroidmvp.cache.MemoryCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import java.util.ArrayList;
import java.util.List;

public class PlaylistPresenter extends XPresent<PlaylistPopupFragment> {

    /**
     * 用于初次刷新动态播放列表
     */
    public void refresh(){
        // The ready flag and extra object are read from shared SessionState, and PayPresenter also
        // writes them.
        int position=SessionState.getPosition();
        Object object=SessionState.getExtra();
        // Nothing is reloaded when the session isn't marked ready, or when there is no extra
        // object and the music and selection lists are both non-empty and equal in size. Then the
        // current lists are just shown again.
        if(!SessionState.isReady()||(object==null&&!(SessionState.getMusics().size()==0||SessionState.getSelections().size()==0||SessionState.getMusics().size()!=SessionState.getSelections().size()))){
            updateView();
            return;
        }
        // A cache hit already replaced the session lists, so no server call is made.
        if(restoreCachedLists(position,object)){
            updateView();
            return;
        }
        // Each position expects a specific extra type, so a mismatched object loads nothing.
        // Positions 4 and 5 need no object.
        switch(position){
            case 0://高校
                if(object instanceof College){
                    loadInstitutes((College)object);
                }
                break;
            case 1://学院
                if(object instanceof Institute){
                    loadMajors((Institute) object);
                }
                break;
            case 2://专业
                if(object instanceof Major){
                    loadSiblingMajors((Major) object);
                }
                break;
            case 3://作品
                if(object instanceof NotFree){
                    loadNotFrees((NotFree)object);
                }
                break;
            case 4://我的单曲
                loadMusicList();
                break;
            case 5://最近播放
                loadRecentMusic();
                break;
        }
    }

    /**
     * 恢复缓存的播放列表
     */
    private boolean restoreCachedLists(int position,Object object){
        List<Music> musics=null;
        List<Object> orders=null;
        switch (position){
            case 0:
                if(object instanceof College){
                    musics=MemoryCache.getInstance().getMusicList(position,((College)object).getId());
                    orders=MemoryCache.getInstance().getOrderList(position,((College)object).getId());
                }
                break;
            case 1:
                if(object instanceof Institute){
                    musics=MemoryCache.getInstance().getMusicList(position,((Institute)object).getId());
                    orders=MemoryCache.getInstance().getOrderList(position,((Institute)object).getId());
                }
                break;
            case 2:
                if(object instanceof Major){
                    musics=MemoryCache.getInstance().getMusicList(position,((Major)object).getId());
                    orders=MemoryCache.getInstance().getOrderList(position,((Major)object).getId());
                }
                break;
            case 3:
                if(object instanceof NotFree){
                    musics=MemoryCache.getInstance().getMusicList(position,((NotFree)object).getId());
                    orders=MemoryCache.getInstance().getOrderList(position,((NotFree)object).getId());
                }
                break;
            case 4:
            case 5:
                musics=MemoryCache.getInstance().getMusicList(position,0);
                orders=MemoryCache.getInstance().getOrderList(position,0);
                break;
        }
        if(musics!=null&&orders!=null&&musics.size()==orders.size()){
            SessionState.setMusics(new ArrayList<>(musics));
            SessionState.setSelections(new ArrayList<>(orders));
            SessionState.setReady(false);
            return true;
        }
        return false;
    }

    /**
     * 加载我的单曲
     */
    private void loadMusicList(){
        // The bought list goes under cache key (4,0), the same key PayPresenter appends new
        // purchases to.
        MusicServer.getInstance().loadBoughtMusic(false,getV().getLifecycleProvider(),new MyCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<Music> musics=(List<Music>)obj;
                showMusics(musics);
            }

            @Override
            public void onFail() {

            }

            public void showMusics(List<Music> musics){
                // The previous selections are dropped first, so the list holds only this response.
                SessionState.clearAll();
                for(Music music:musics){
                    SessionState.addSelection(music);
                }
                // The view is updated first; then the ready flag is cleared so the next refresh()
                // only redisplays the list. The lists are cached under (4,0) so a later refresh
                // restores them without a request.
                updateView();
                SessionState.setReady(false);
                MemoryCache.getInstance().putMusicList(4,0,SessionState.getMusics());
                MemoryCache.getInstance().putOrderList(4,0,SessionState.getSelections());
            }
        });
    }

    /**
     * 加载最近播放
     */
    private void loadRecentMusic(){
        // Same flow as loadMusicList, but the fetched list is cached under key (5,0).
        MusicServer.getInstance().loadCollection(false, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<Music> musics=(List<Music>)obj;
                showMusics(musics);
            }

            @Override
            public void onFail() {

            }

            public void showMusics(List<Music> musics){
                SessionState.clearAll();
                for(Music music:musics){
                    SessionState.addSelection(music);
                }
                updateView();
                SessionState.setReady(false);
                MemoryCache.getInstance().putMusicList(5,0,SessionState.getMusics());
                MemoryCache.getInstance().putOrderList(5,0,SessionState.getSelections());
            }
        });
    }

    /**
     * 加载某个高校的电台
     * @param college
     */
    private void loadInstitutes(final College college){
        // Institutes are requested by the college's id, and the result is cached under position 0
        // with that id as the key.
        UniversityServer.getInstance().loadInstitutes(false, getV().getLifecycleProvider(), college.getId(), new MyCallback() {
            @Override
            public void onSuccess(Object obj) {
                final List<Institute> institutes=(List<Institute>)obj;
                showInstitutes(institutes);
            }

            @Override
            public void onFail() {

            }

            public void showInstitutes(List<Institute> institutes){
                SessionState.clearAll();
                // The college itself goes in as the first selection, ahead of its institutes. A
                // response of n institutes therefore gives n+1 selections.
                SessionState.addSelection(college);
                for(Institute institute:institutes){
                    SessionState.addSelection(institute);
                }
                updateView();
                SessionState.setReady(false);
                MemoryCache.getInstance().putMusicList(0,college.getId(),SessionState.getMusics());
                MemoryCache.getInstance().putOrderList(0,college.getId(),SessionState.getSelections());
            }
        });
    }

    /**
     * 加载某个学院的专业电台
     * @param institute
     */
    private void loadMajors(final Institute institute){
        // Majors are requested by the institute's id and cached under position 1 with that id.
        UniversityServer.getInstance().loadSchoolMajors(false, getV().getLifecycleProvider(), institute.getId(), new MyCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<Major> majors=(List<Major>)obj;
                showMajors(majors);
            }

            @Override
            public void onFail() {

            }

            public void showMajors(List<Major> majors){
                SessionState.clearAll();
                // The institute is added ahead of its majors, the same way a college leads its
                // institutes.
                SessionState.addSelection(institute);
                for(Major major:majors){
                    SessionState.addSelection(major);
                }
                updateView();
                SessionState.setReady(false);
                MemoryCache.getInstance().putMusicList(1,institute.getId(),SessionState.getMusics());
                MemoryCache.getInstance().putOrderList(1,institute.getId(),SessionState.getSelections());
            }
        });
    }

    /**
     * 加载相关专业
     * @param major
     */
    private void loadSiblingMajors(final Major major){
        // The majors come from the major's parent institute, but they are cached under the
        // selected major's id. So each major in the same institute gets its own cache entry for
        // the same list.
        UniversityServer.getInstance().loadSchoolMajors(false, getV().getLifecycleProvider(), major.getInstitute().getId(), new MyCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<Major> majors=(List<Major>)obj;
                showMajors(majors);
            }

            @Override
            public void onFail() {

            }

            public void showMajors(List<Major> majors){
                SessionState.clearAll();
                // Unlike the institute and college loaders, no parent entry is added before the
                // list.
                for(Major m:majors){
                    SessionState.addSelection(m);
                }
                updateView();
                SessionState.setReady(false);
                MemoryCache.getInstance().putMusicList(2,major.getId(),SessionState.getMusics());
                MemoryCache.getInstance().putOrderList(2,major.getId(),SessionState.getSelections());
            }
        });
    }

    /**
     * 加载作品专辑
     * @param notFree
     */
    private void loadNotFrees(final NotFree notFree){
        // A positive institute id selects the per-school list; otherwise the list is loaded by the
        // college id.
        if(notFree.getInstituteID()>0){
            QualityServer.getInstance().getQualityListBySchool(notFree.getInstituteID(),false, getV().getLifecycleProvider(), new MyCallback() {
                @Override
                public void onSuccess(Object obj) {
                    List<NotFree> notFrees=(List<NotFree>)obj;
                    showNotFrees(notFrees);
                }

                @Override
                public void onFail() {

                }

                public void showNotFrees(List<NotFree> notFrees){
                    SessionState.clearAll();
                    // The loop variable shadows the captured parameter only inside the loop. The
                    // cache key below uses the parameter's id, the NotFree that started the load.
                    for(NotFree notFree:notFrees){
                        SessionState.addSelection(notFree);
                    }
                    updateView();
                    SessionState.setReady(false);
                    MemoryCache.getInstance().putMusicList(3,notFree.getId(),SessionState.getMusics());
                    MemoryCache.getInstance().putOrderList(3,notFree.getId(),SessionState.getSelections());
                }
            });
        }else{
            // Same handling as the school branch; only the source of the list differs.
            QualityServer.getInstance().getQualityListByUniversity(notFree.getCollegeID(), false, getV().getLifecycleProvider(), new MyCallback() {
                @Override
                public void onSuccess(Object obj) {
                    List<NotFree> notFrees=(List<NotFree>)obj;
                    showNotFrees(notFrees);
                }

                @Override
                public void onFail() {

                }

                public void showNotFrees(List<NotFree> notFrees){
                    SessionState.clearAll();
                    for(NotFree notFree:notFrees){
                        SessionState.addSelection(notFree);
                    }
                    updateView();
                    SessionState.setReady(false);
                    MemoryCache.getInstance().putMusicList(3,notFree.getId(),SessionState.getMusics());
                    MemoryCache.getInstance().putOrderList(3,notFree.getId(),SessionState.getSelections());
                }
            });
        }
    }

    /**
     * 更新在播放列表视图
     */
    private void updateView(){
        // Any exception while reaching or updating the view is ignored, so the session state set
        // by the caller still stands.
        try{
            getV().setMusicList(SessionState.getMusics());
        }catch (Exception e){

        }
    }

    /**
     * 打开歌曲所属的高校、学院、专业或作品
     * @param music
     */
    public void openHost(Music music){
        // A missing song or host returns without any request.
        if(music==null||music.getHost()==null){
            return;
        }
        // Type codes 2, 3, 4 and 5 open a college, institute, major and NotFree page. Any other
        // code does nothing.
        switch(music.getHost().getType()){
            case 2:
                openCollege(music);
                break;
            case 3:
                openInstitute(music);
                break;
            case 4:
                openMajor(music);
                break;
            case 5:
                openNotFree(music);
                break;
            default:

        }
    }


    private void openCollege(final Music music){
        // The host id is used as the college id.
        UniversityServer.getInstance().loadCollege(true, getV().getLifecycleProvider(), music.getHost().getId(), new MyCallback() {
            @Override
            public void onSuccess(Object obj) {
                College college=(College)obj;
                showCollege(college);
            }

            @Override
            public void onFail() {
                // When the college can't be loaded, a College is built from the host's id, image
                // and nick, plus the song, so the page can still open.
                try{
                    College college=new College();
                    college.setId(music.getHost().getId());
                    college.setLogo(music.getHost().getImage());
                    college.setName(music.getHost().getNick());
                    college.setMusic(music);
                    getV().openCollege(college);
                }catch (Exception e){

                }
            }

            public void showCollege(College college){
                try{
                    getV().openCollege(college);
                }catch (Exception e){

                }
            }
        });
    }
    private void openInstitute(final Music music){
        // Same pattern as openCollege: load by host id, or build a minimal Institute from the host
        // data if loading fails.
        UniversityServer.getInstance().loadInstitute(true, getV().getLifecycleProvider(), music.getHost().getId(), new MyCallback() {
            @Override
            public void onSuccess(Object obj) {
                Institute institute=(Institute)obj;
                showInstitute(institute);
            }

            @Override
            public void onFail() {
                try{
                    Institute institute=new Institute();
                    institute.setId(music.getHost().getId());
                    institute.setLogo(music.getHost().getImage());
                    institute.setName(music.getHost().getNick());
                    institute.setMusic(music);
                    getV().openInstitute(institute);
                }catch (Exception e){

                }
            }

            public void showInstitute(Institute institute){
                try{
                    getV().openInstitute(institute);
                }catch (Exception e){

                }
            }
        });
    }
    private void openMajor(final Music music){
        // Same pattern for a major: load by host id, or on failure open a Major built from the
        // host's id, image, nick and the song.
        UniversityServer.getInstance().loadMajor(true, getV().getLifecycleProvider(), music.getHost().getId(), new MyCallback() {
            @Override
            public void onSuccess(Object obj) {
                Major major=(Major)obj;
                showMajor(major);
            }

            @Override
            public void onFail() {
                try{
                    Major major=new Major();
                    major.setId(music.getHost().getId());
                    major.setLogo(music.getHost().getImage());
                    major.setName(music.getHost().getNick());
                    major.setMusic(music);
                    getV().openMajor(major);
                }catch (Exception e){

                }
            }

            public void showMajor(Major major){
                try{
                    getV().openMajor(major);
                }catch (Exception e){

                }
            }
        });
    }
    private void openNotFree(final Music music){
        // Same pattern for a NotFree: load its detail by host id, or on failure open one built
        // from the host data.
        QualityServer.getInstance().getQualityDetail(music.getHost().getId(), true, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object obj) {
                NotFree notFree=(NotFree)obj;
                showNotFree(notFree);
            }

            @Override
            public void onFail() {
                try{
                    NotFree notFree=new NotFree();
                    notFree.setId(music.getHost().getId());
                    notFree.setLogo(music.getHost().getImage());
                    notFree.setName(music.getHost().getNick());
                    notFree.setMusic(music);
                    getV().openNotFree(notFree);
                }catch (Exception e){

                }
            }

            public void showNotFree(NotFree notFree){
                try{
                    getV().openNotFree(notFree);
                }catch (Exception e){

                }
            }
        });
    }
}
