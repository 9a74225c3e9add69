/*
 * Drives the favorites screen. loadFavorites fetches the user's collection from MusicServer as a
 * list of Music and shows it. A tap on an entry is routed by its host's type to one of four
 * loaders. Each loader fetches the full College, Institute, Major or NotFree by the host id and
 * hands it to the matching collect method of MyFavFragment. When a detail request fails, the
 * loader builds a minimal object from the host's id, image and nick, so the view still receives an
 * entry. The presenter keeps no fields, and every result goes straight to the view.
 */
package com.tortenex.collegeinfo.mvp.presenter.me;

import android.os.Bundle;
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
import com.tortenex.collegeinfo.mvp.view.Me.MyFavFragment;

import java.util.List;

public class FavPresenter extends XPresent<MyFavFragment> {
    public void loadFavorites() {
        MusicServer.getInstance().loadCollection(true, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                List<Music> musics = (List<Music>) data;
                handleMusics(musics);
            }

            @Override
            public void onFail() {
                try {
                    getV().stopRefresh();
                }
                catch (Exception ignored) {}
            }

            public void handleMusics(List<Music> musics) {
                try {
                    // If showMusicList throws, stopRefresh is skipped and the error is dropped
                    // without a trace.
                    getV().showMusicList(musics);
                    getV().stopRefresh();
                }
                catch (Exception ignored) {}
            }
        });
    }

    public void onItemClick(Music music) {
        // Entries without a host are ignored, since every loader reads the host's id.
        if (music == null || music.getHost() == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("FAV_LIST", true);

        // The host type picks the loader: 2 college, 3 institute, 4 major, 5 NotFree. Any other
        // type, for example 1, does nothing.
        switch ( music.getHost().getType() ) {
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
                break;
        }
    }

    private void openCollege(final Music music) {
        // The college is fetched by host id with the flag false, as for institutes and majors,
        // while openNotFree passes true.
        UniversityServer.getInstance().loadCollege(false, getV().getLifecycleProvider(), music.getHost().getId(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                College college = (College) data;
                handleCollege(college);
            }

            @Override
            public void onFail() {
                // The fallback College takes its id, logo and name from the host's id, image and
                // nick, and the Music itself is attached, so the view gets a usable entry without
                // the detail reply. Exceptions here are dropped.
                try {
                    College college = new College();
                    college.setId(music.getHost().getId());
                    college.setLogo(music.getHost().getImage());
                    college.setName(music.getHost().getNick());
                    college.setMusic(music);
                    getV().collectCollege(college);
                }
                catch (Exception e) {

                }
            }

            // The fetched College is passed on as received; the Music is not attached to it,
            // unlike in the fallback.
            public void handleCollege(College college) {
                try {
                    getV().collectCollege(college);
                }
                catch (Exception e) {}
            }
        });
    }

    private void openInstitute(final Music music) {
        UniversityServer.getInstance().loadInstitute(false, getV().getLifecycleProvider(), music.getHost().getId(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                Institute institute = (Institute) data;
                handleInstitute(institute);
            }

            @Override
            public void onFail() {
                // The same fallback for an institute: the host's id, image and nick fill id, logo
                // and name, and the Music is attached.
                try {
                    Institute institute = new Institute();
                    institute.setId(music.getHost().getId());
                    institute.setLogo(music.getHost().getImage());
                    institute.setName(music.getHost().getNick());
                    institute.setMusic(music);
                    getV().collectInstitute(institute);
                }
                catch (Exception ignored) {

                }
            }

            public void handleInstitute(Institute institute) {
                try {
                    getV().collectInstitute(institute);
                }
                catch (Exception e) {}
            }
        });
    }

    private void openMajor(final Music music) {
        UniversityServer.getInstance().loadMajor(false, getV().getLifecycleProvider(), music.getHost().getId(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                // Class.cast throws ClassCastException, outside any try block, if the reply is not
                // a Major, and then handleMajor is never reached.
                Major major = Major.class.cast(data);
                handleMajor(major);
            }

            @Override
            public void onFail() {
                try {
                    Major major = new Major();
                    // The fallback Major is built from the host the same way, with the Music
                    // attached before collectMajor.
                    major.setId(music.getHost().getId());
                    major.setLogo(music.getHost().getImage());
                    major.setName(music.getHost().getNick());
                    major.setMusic(music);
                    getV().collectMajor(major);
                }
                catch (Exception e) {

                }
            }

            public void handleMajor(Major major) {
                try {
                    getV().collectMajor(major);
                }
                catch (Exception e) {}
            }
        });
    }

    private void openNotFree(final Music music) {
        // NotFree details come from QualityServer, and here the id is the first argument instead
        // of coming after the lifecycle provider.
        QualityServer.getInstance().getQualityDetail(music.getHost().getId(), true, getV().getLifecycleProvider(), new MyCallback() {
            @Override
            public void onSuccess(Object data) {
                NotFree notFree = NotFree.class.cast(data);
                handleNotFree(notFree);
            }

            @Override
            public void onFail() {
                try {
                    // The fallback NotFree is built from the host the same way, so a failed
                    // request still hands an entry to collectNotFree.
                    NotFree notFree = new NotFree();
                    notFree.setId(music.getHost().getId());
                    notFree.setLogo(music.getHost().getImage());
                    notFree.setName(music.getHost().getNick());
                    notFree.setMusic(music);
                    getV().collectNotFree(notFree);
                }
                catch (Exception e) {

                }
            }

            public void handleNotFree(NotFree notFree) {
                try {
                    getV().collectNotFree(notFree);
                }
                catch (Exception e) {}
            }
        });
    }
}
