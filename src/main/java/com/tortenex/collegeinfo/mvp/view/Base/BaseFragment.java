package com.tortenex.collegeinfo.mvp.view.Base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tortenex.collegeinfo.mvp.utils.ViewActionListener;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.disposables.Disposable;

/**
 * 所有页面Fragment的基类, with P the presenter type.
 * <p>
 * Order: onCreate makes the presenter (createPresenter, which by default asks newPresenter, which
 * asks newP) and attaches this view to it. onCreateView inflates getLayoutId() through data
 * binding. onViewCreated runs initData, initViews and initView (subclasses override one), then
 * onVisible if the page is shown. onVisible runs each time the page shows (setUserVisibleHint in a
 * pager); by default it runs onLazyLoad once per view (lazyLoaded/dataLoaded false asks again), and
 * onLazyLoad by default calls loadData while autoLoad is true. onDestroyView disposes disposable and
 * subscription; onDestroy detaches the presenter.
 */
public abstract class BaseFragment<P> extends RxFragment {

    private ViewDataBinding binding;
    private P presenter;
    private final ToastHelper toastHelper = new ToastHelper();

    /** Bus subscriptions of the current view, disposed with it. */
    protected Disposable disposable;
    protected Disposable subscription;
    protected boolean lazyLoaded = false;
    protected boolean dataLoaded = false;
    protected boolean autoLoad = true;
    protected boolean registerBus = true;

    /** The title bar's handler: back (primary), onLeftClick (secondary), onRightClick (tertiary). */
    public final Navigation navigationListener = new Navigation();
    /** Back buttons outside the title bar: onBack(View) and goBack(View) leave this page. */
    protected final Navigation backHandler = navigationListener;

    public abstract int getLayoutId();

    public abstract void loadData();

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

    public void initViews(Bundle savedInstanceState) {
    }

    public void initView(Bundle savedInstanceState) {
    }

    protected void onVisible() {
        if (!lazyLoaded || !dataLoaded) {
            lazyLoaded = dataLoaded = true;
            onLazyLoad();
        }
    }

    protected void onLazyLoad() {
        if (autoLoad) {
            loadData();
        }
    }

    /** The bus is a plain Rx stream and needs no registering; this only reports registerBus. */
    public boolean useEventBus() {
        return registerBus;
    }

    public void onLeftClick(View view) {
    }

    public void onRightClick(View view) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = (P) createPresenter();
        if (presenter instanceof XPresent) {
            ((XPresent) presenter).attachV(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
        initViews(savedInstanceState);
        initView(savedInstanceState);
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        for (Disposable d : new Disposable[]{disposable, subscription}) {
            if (d != null) {
                d.dispose();
            }
        }
        lazyLoaded = dataLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter instanceof XPresent) {
            ((XPresent) presenter).detachV();
        }
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    public <B extends ViewDataBinding> B getBinding() {
        return (B) binding;
    }

    public <B extends ViewDataBinding> B getDataBinding() {
        return getBinding();
    }

    public <B extends ViewDataBinding> B getViewBinding() {
        return getBinding();
    }

    public P getP() {
        return presenter;
    }

    public P getPresenter() {
        return getP();
    }

    public P presenter() {
        return getP();
    }

    /** What the servers bind their requests to. */
    public LifecycleProvider<FragmentEvent> getLifecycleProvider() {
        return this;
    }

    public LifecycleProvider<FragmentEvent> getRequestContext() {
        return getLifecycleProvider();
    }

    public LifecycleProvider<FragmentEvent> getRequestTag() {
        return getLifecycleProvider();
    }

    public ToastHelper getToast() {
        return toastHelper;
    }

    public ToastHelper getToastHelper() {
        return toastHelper;
    }

    public RxPermissions getRxPermissions() {
        return new RxPermissions(this);
    }

    public FragmentManager getHostManager() {
        return getFragmentManager();
    }

    /**
     * Leaves this page: pops its back stack entry (BaseActivity.addFragment names it by the tag)
     * with those above it, or removes the page if it was added without one.
     */
    public void performBack() {
        FragmentManager manager = getFragmentManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            if (TextUtils.equals(getTag(), manager.getBackStackEntryAt(i).getName())) {
                manager.popBackStack(getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
        }
        manager.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public void goBack() {
        performBack();
    }

    /** Closes the soft keyboard that view (an edit text) opened. */
    public void hideKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public class Navigation implements ViewActionListener {
        private EditText editText;

        /** An edit text whose keyboard is closed when this page is left. */
        public void bindEditText(EditText editText) {
            this.editText = editText;
        }

        public void onBack(View view) {
            if (editText != null) {
                hideKeyboard(editText);
            }
            performBack();
        }

        public void goBack(View view) {
            onBack(view);
        }

        @Override
        public void onActionPrimary(View view) {
            onBack(view);
        }

        @Override
        public void onActionSecondary(View view) {
            onLeftClick(view);
        }

        @Override
        public void onActionTertiary(View view) {
            onRightClick(view);
        }
    }
}
