package com.tortenex.collegeinfo.mvp.view.Base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.media.session.MediaControllerCompat;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.tortenex.collegeinfo.http.bean.Music;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 所有Activity的基类, with P the presenter type.
 * <p>
 * Order: onCreate inflates getLayoutId() through data binding as the content view, makes the
 * presenter (createPresenter, which by default asks newPresenter, which asks newP) and attaches this
 * view to it, then runs initData and initView. onDestroy disposes what addDisposable collected and
 * detaches the presenter.
 */
public abstract class BaseActivity<P> extends RxAppCompatActivity {

    private ViewDataBinding binding;
    private P presenter;
    private final ToastHelper toastHelper = new ToastHelper();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public abstract int getLayoutId();

    public Object createPresenter() {
        return newPresenter();
    }

    public Object newPresenter() {
        return newP();
    }

    public Object newP() {
        return null;
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void loadData() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        presenter = (P) createPresenter();
        if (presenter instanceof XPresent) {
            ((XPresent) presenter).attachV(this);
        }
        initData(savedInstanceState);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        if (presenter instanceof XPresent) {
            ((XPresent) presenter).detachV();
        }
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B getBinding() {
        return (B) binding;
    }

    public P getP() {
        return presenter;
    }

    public P getPresenter() {
        return getP();
    }

    /** What the servers bind their requests to. */
    public LifecycleProvider<ActivityEvent> getLifecycleProvider() {
        return this;
    }

    public ToastHelper getToastHelper() {
        return toastHelper;
    }

    /** Screens that the activity started for a page (CropHelper, the router) answer to its fragments. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Keeps a subscription until this activity is destroyed. */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public MediaControllerCompat getSupportMediaController() {
        return MediaControllerCompat.getMediaController(this);
    }

    public void setSupportMediaController(MediaControllerCompat mediaController) {
        MediaControllerCompat.setMediaController(this, mediaController);
    }

    /**
     * Shows fragment over the whole window under tag; with addToBackStack the back stack entry is
     * named by the tag too (BaseFragment.performBack pops it).
     */
    public void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        addFragment(fragment, tag, addToBackStack, false);
    }

    /** Like addFragment with a back stack entry, fading in and out (the popups close by popping it). */
    public void addFragmentWithFade(Fragment fragment, String tag) {
        addFragment(fragment, tag, true, true);
    }

    private void addFragment(Fragment fragment, String tag, boolean addToBackStack, boolean fade) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fade) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.add(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 分享音频: the system share sheet with the music's name and address (stands in for the
     * Umeng share, which is not part of this build).
     */
    public void shareMusic(Music music) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, music.getName())
                .putExtra(Intent.EXTRA_TEXT, music.getName() + " " + music.getWholeMusicUrl());
        startActivity(Intent.createChooser(intent, music.getName()));
    }
}
