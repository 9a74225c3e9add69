/*
 * Shows the playlist as a popup list, checks the row of the track playing now, and opens the
 * source of a tapped track. initView wires the close area, the adapter and its row binder, sets
 * selectedId from SessionState, asks the presenter to refresh, and subscribes to bus MessageEvents
 * on the main thread. The list is filled through setMusicList. Each row compares its Music id with
 * selectedId to set its checked state, and a type 8 event recomputes selectedId and redraws all
 * rows. A tapped row is resolved with SessionState.findById and reposted as a ChoiceItem flagged
 * true, or handed to the presenter's openHost.
 */
package com.tortenex.collegeinfo.mvp.view.Common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.tortenex.collegeinfo.R;
import com.tortenex.collegeinfo.databinding.PlaylistItemBinding;
import com.tortenex.collegeinfo.databinding.PlaylistPopupBinding;
import com.tortenex.collegeinfo.http.bean.College;
import com.tortenex.collegeinfo.http.bean.Institute;
import com.tortenex.collegeinfo.http.bean.Major;
import com.tortenex.collegeinfo.http.bean.Music;
import com.tortenex.collegeinfo.http.bean.NotFree;
import com.tortenex.collegeinfo.mvp.presenter.PlaylistPresenter;
import com.tortenex.collegeinfo.mvp.utils.BaseRecyclerAdapter;
import com.tortenex.collegeinfo.mvp.utils.SessionState;
import com.tortenex.collegeinfo.mvp.utils.selection.ChoiceItem;
import com.tortenex.collegeinfo.mvp.utils.selection.MessageEvent;
import com.tortenex.collegeinfo.mvp.view.Base.BaseFragment;

import java.util.List;

public class PlaylistPopupFragment
        extends BaseFragment<PlaylistPresenter> {

    public static final int TYPE_COLLEGE = 0;
    public static final int TYPE_INSTITUTE = 1;
    public static final int TYPE_MAJOR = 2;
    public static final int TYPE_NOT_FREE = 3;
    public static final int TYPE_MUSIC = 4;
    public static final int TYPE_PLAYLIST = 5;

    private PlaylistPopupBinding binding;

    BaseRecyclerAdapter<Music, PlaylistItemBinding> adapter;

    /**
     * Id of the current track, or -1 until one is seen; updateSelectedId leaves the old value when
     * no track is current.
     */
    int selectedId = -1;

    @Override
    public PlaylistPresenter newP() {
        return new PlaylistPresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        lazyLoaded = false;

        binding = (PlaylistPopupBinding) getBinding();
        binding.closeLayout.setOnClickListener(PlaylistPopupClickListener.create(this));

        adapter = new BaseRecyclerAdapter<>(getActivity(), R.layout.item_playlist);
        adapter.setBinder(PlaylistPopupItemCallback.create(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // selectedId is set before loadData, so the first rows bound after the refresh already
        // show the checked track.
        updateSelectedId();
        loadData();

        // The subscription is kept in disposable; events arrive on the main thread because
        // messageHandler calls notifyDataSetChanged.
        disposable = cn.droidlover.xdroidmvp.event.BusProvider.getBus().toObservable(MessageEvent.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(PlaylistPopupConsumer.create(this));
    }

    void closeClickCallback(View view) {
        // Closing pops the top entry of the activity's back stack rather than removing this
        // fragment directly.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    void onBindViewCallback(PlaylistItemBinding itemBinding, int position) {
        Music music = adapter.getItem(position);
        itemBinding.setMusic(music);
        // Checked state is recomputed on every bind: with selectedId 7, only the row whose Music
        // id is 7 shows as checked, and a listener bound to this Music replaces the old one.
        itemBinding.setChecked(music.getId() == selectedId);
        itemBinding.rootLayout.setOnClickListener(PlaylistPopupMusicClickListener.create(this, music));
    }

    void itemClickCallback(Music music, View view) {
        // Tapping the row that is already selected does nothing. An id that findById cannot
        // resolve is ignored too.
        if (music.getId() != selectedId) {
            Object item = SessionState.findById(music.getId());
            if (item != null) {
                if (item instanceof College) {
                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem((College) item, true));
                } else if (item instanceof Institute) {
                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem((Institute) item, true));
                } else if (item instanceof Major) {
                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem((Major) item, true));
                } else if (item instanceof NotFree) {
                    cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem((NotFree) item, true));
                } else if (item instanceof Music) {
                    // A Music result goes to openHost, which loads its host and opens it the same
                    // way. The other types are wrapped in a ChoiceItem flagged true directly.
                    getP().openHost(music);
                }
            }
        }
    }

    void messageHandler(MessageEvent event) throws Exception {
        // Only type 8 is handled and all other events are ignored; it refreshes selectedId and
        // redraws every row so the check mark moves to the new current track.
        if (event.getType() == 8) {
            updateSelectedId();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_playlist_popup;
    }

    @Override
    public void loadData() {
        getP().refresh();
    }

    final void updateSelectedId() {
        // With no current music, selectedId keeps its previous value, so the last checked track
        // stays checked.
        if (SessionState.getCurrentMusic() != null)
            selectedId = SessionState.getCurrentMusic().getId();
    }

    public void setMusicList(List<Music> list) {
        // Replaces the whole list and redraws every row; each row's checked state comes from
        // selectedId at bind time.
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * This and the three open methods after it each post a ChoiceItem flagged true, the same event
     * itemClickCallback posts for that type.
     */
    public void openCollege(College item) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(item, true));
    }

    public void openInstitute(Institute item) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(item, true));
    }

    public void openMajor(Major item) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(item, true));
    }

    public void openNotFree(NotFree item) {
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new ChoiceItem(item, true));
    }

}
