/*
 * Common plumbing for fragments. Three flags make lazyLoad run at most once per view: isPrepared
 * once the view is set up, isLoaded once lazyLoad has run, and both are cleared in onDestroyView
 * so a recreated view loads again. Dialog and toast calls are forwarded to the hosting
 * BaseActivity and dropped while the fragment is detached. The FragmentComponent is built from
 * that activity's component.
 */
package com.eb.socialfinance.view.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eb.socialfinance.lib.di.component.FragmentComponent;
import com.eb.socialfinance.lib.di.module.FragmentModule;
import com.eb.socialfinance.lib.presenter.Presenter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import ui.ebenny.com.base.bus.RxBus;
import ui.ebenny.com.base.bus.RxBusMessageBean;

/**
 * Base of the app's fragments, hosted by a BaseActivity: attach(), initArgs(), the layout from
 * setLayoutId() bound into mBinding, initView(), then loadData(true) - or, after
 * setLazyLoad(true), lazyLoad() once the fragment is first visible. RxBus messages arrive in
 * onRxBusNext while the view exists.
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends RxFragment implements Presenter {
    protected VB mBinding;
    /**
     * Set before attach() runs, so overrides can use it.
     */
    protected Context mContext;
    private FragmentComponent component;
    /**
     * Must be set before onViewCreated to choose the lazy path there.
     */
    private boolean isLazyLoad;
    /**
     * True from the end of onViewCreated until onDestroyView.
     */
    private boolean isPrepared;
    /**
     * True once lazyLoad has run for the current view.
     */
    private boolean isLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        attach(context);
    }

    protected void attach(Context context) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first creation and holds the saved state after recreation.
        initArgs(savedInstanceState);
    }

    protected void initArgs(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, setLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindToLifecycle ties this subscription to the view, so messages stop reaching
        // onRxBusNext after the view is destroyed.
        RxBus.getInstance().toObservable()
                .compose(this.<RxBusMessageBean>bindToLifecycle())
                .subscribe(this::onRxBusNext);
        initView();
        // Set only after initView, so lazyLoad never runs against unset views.
        isPrepared = true;
        if (isLazyLoad) {
            // Loads now if the fragment is already visible; otherwise it waits for
            // setUserVisibleHint(true).
            tryLazyLoad();
        } else {
            loadData(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A ViewPager page created off-screen gets no load; swiping to it sends true, so lazyLoad
        // runs; swiping away and back does nothing, since isLoaded is set. Calls made before the
        // view exists fail the isPrepared check.
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (isLazyLoad && isPrepared && !isLoaded && getUserVisibleHint()) {
            // Set before lazyLoad, so a visibility change during the load cannot start a second
            // one.
            isLoaded = true;
            lazyLoad();
        }
    }

    protected boolean getVisible() {
        return getUserVisibleHint();
    }

    public void setLazyLoad(boolean lazyLoad) {
        isLazyLoad = lazyLoad;
    }

    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a recreated view gets a fresh lazy load.
        isPrepared = false;
        isLoaded = false;
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    public abstract void loadData(boolean isRefresh);

    public VB getMBinding() {
        return mBinding;
    }

    public FragmentComponent getComponent() {
        if (component == null) {
            // Needs the fragment attached to a BaseActivity: the host cast fails for any other
            // activity, and a detached fragment has no activity. The component is built once per
            // fragment instance.
            component = host().getComponent().supplyFragmentComponentBuilder()
                    .fragmentModule(new FragmentModule(this)).build();
        }
        return component;
    }

    private BaseActivity<?> host() {
        return (BaseActivity<?>) getActivity();
    }

    @Override
    public void onClick(View v) {
    }

    public void onRxBusNext(RxBusMessageBean rxBusMessageBean) {
    }

    public void startLoadingDialog2() {
        // While detached, the call is silently dropped.
        if (getActivity() != null) {
            host().startLoadingDialog2();
        }
    }

    public void stopLoadingDialog2() {
        if (getActivity() != null) {
            host().stopLoadingDialog2();
        }
    }

    public void toastSuccess(String msg) {
        if (getActivity() != null) {
            host().toastSuccess(msg);
        }
    }

    public void toastFailureByString(String msg) {
        if (getActivity() != null) {
            host().toastFailureByString(msg);
        }
    }

    public void toastFailure(Throwable e) {
        if (getActivity() != null) {
            host().toastFailure(e);
        }
    }
}
