/*
 * Common plumbing for the app's activities. Besides the create sequence, it owns one loading
 * dialog that is built on first use and reused, shows success and error toasts through
 * BaseExtensKt with null messages skipped, and caches the ActivityComponent that BaseFragment
 * builds its own component from. Every loading-dialog method ends in startLoadingDialog3 or
 * stopLoadingDialog2.
 */
package com.eb.socialfinance.view.base;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.eb.socialfinance.App;
import com.eb.socialfinance.lib.annotation.ToastType;
import com.eb.socialfinance.lib.di.component.ActivityComponent;
import com.eb.socialfinance.lib.di.module.ActivityModule;
import com.eb.socialfinance.lib.presenter.Presenter;

import ui.ebenny.com.base.activity.JBaseActivity;
import ui.ebenny.com.base.extens.BaseExtensKt;

/**
 * Base of the app's screens: the layout from setLayoutId() is bound into mBinding, the intent
 * extras are in baseBundle, initData() runs, then loadData(true) - unless initData set lazy to
 * false, for screens that start their own loading. The activity's Dagger component comes from
 * getComponent().
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends JBaseActivity implements Presenter {
    /**
     * Bound by setContentView(int); null until that runs.
     */
    protected VB mBinding;
    /**
     * Never null once onCreate has started.
     */
    protected Bundle baseBundle;
    /**
     * Read only in onCreate, after super.onCreate; it must be false by then to skip the automatic
     * loadData(true).
     */
    protected boolean lazy = true;
    /**
     * Created by the first getComponent call, then reused.
     */
    private ActivityComponent component;
    /**
     * Built together with loadingText on first show, so loadingText is non-null whenever this is.
     */
    private Dialog loadingDialog;
    private TextView loadingText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Screens read baseBundle!! even when their caller passes no extras.
        baseBundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // Runs after baseBundle is set, so code called from the superclass can read the extras;
        // lazy is checked only afterward, so a change made during it still counts.
        super.onCreate(savedInstanceState);
        if (lazy) {
            loadData(true);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The layout's root is the content frame's first child. Only this int overload binds, so
        // the other setContentView overloads leave mBinding unset.
        ViewGroup content = findViewById(android.R.id.content);
        mBinding = DataBindingUtil.bind(content.getChildAt(0));
    }

    public VB getMBinding() {
        return mBinding;
    }

    public void setLazy(boolean lazy) {
        this.lazy = lazy;
    }

    public ActivityComponent getComponent() {
        // Extends the app component with an ActivityModule for this activity, once per activity
        // instance.
        if (component == null) {
            component = App.Companion.instance().getAppComponent().plus(new ActivityModule(this));
        }
        return component;
    }

    public abstract void loadData(boolean isRefresh);

    @Override
    public void onClick(View v) {
    }

    public void activityFinish() {
        finish();
    }

    public void startLoadingDialog() {
        // Same as startLoadingDialog3(null): a spinner with no text.
        startLoadingDialog2();
    }

    public void stopLoadingDialog() {
        stopLoadingDialog2();
    }

    public void startLoadingDialog2() {
        startLoadingDialog3(null);
    }

    /**
     * Stops the same single dialog as the other stop methods.
     */
    public void stopLoadingDialog3() {
        stopLoadingDialog2();
    }

    /**
     * Shows the loading dialog with a message under the spinner; null shows the spinner alone.
     */
    public void startLoadingDialog3(String msg) {
        // Built only on the first call; later calls reuse the dialog and only change its text.
        if (loadingDialog == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(this));
            loadingText = new TextView(this);
            layout.addView(loadingText);
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(layout);
            // Outside touches do not close it; the back key still can, since cancelable keeps its
            // default.
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingText.setText(msg);
        // The text is reset on every call, so an earlier message does not linger when null is
        // passed.
        loadingText.setVisibility(msg == null ? View.GONE : View.VISIBLE);
        // Not shown once the activity is finishing, since its window is going away.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void stopLoadingDialog2() {
        // Does nothing when the dialog was never built or is already hidden, so repeated calls are
        // harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void toastSuccess(String msg) {
        // A null message shows no toast.
        if (msg != null) {
            BaseExtensKt.toast(this, msg, Toast.LENGTH_SHORT, ToastType.SUCCESS);
        }
    }

    public void toastFailureByString(String msg) {
        if (msg != null) {
            BaseExtensKt.toast(this, msg, Toast.LENGTH_SHORT, ToastType.ERROR);
        }
    }

    public void toastFailure(Throwable e) {
        BaseExtensKt.dispatchFailure(this, e);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog does not outlive the activity's window.
        stopLoadingDialog2();
        super.onDestroy();
    }
}
