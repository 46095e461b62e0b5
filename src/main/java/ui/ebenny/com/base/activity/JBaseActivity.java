/*
 * Base screen whose onCreate sets up the window, inflates the subclass layout, runs its
 * initialization and subscribes it to the shared RxBus, in that order. Subclasses supply the
 * layout id and initData, may pick a status-bar style through setUi, and receive every bus message
 * in onRxBusNext while the activity lives.
 */
package ui.ebenny.com.base.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import ui.ebenny.com.base.bus.RxBus;
import ui.ebenny.com.base.bus.RxBusMessageBean;

public abstract class JBaseActivity extends PermissionActivity {
    /**
     * Instance constants that initWindow compares with the value setUi() returns.
     */
    public final int TRANSPARENCYBAR = 1;
    public final int STATUSBARLIGHTMODE = 2;

    public int getSTATUSBARLIGHTMODE() {
        return STATUSBARLIGHTMODE;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and the status-bar colour are set before the content view is attached.
        initWindow();
        setContentView(setLayoutId());
        initData();
        // Subscription comes after initData, so messages posted during initData are missed.
        // bindToLifecycle ends it on the event opposite onCreate, which is onDestroy.
        RxBus.getInstance().toObservable()
                .compose(this.<RxBusMessageBean>bindToLifecycle())
                .subscribe(this::onRxBusNext);
    }

    protected abstract int setLayoutId();

    protected abstract void initData();

    /** TRANSPARENCYBAR, STATUSBARLIGHTMODE, or 0 to leave the status bar alone. */
    protected int setUi() {
        return 0;
    }

    protected void initWindow() {
        int ui = setUi();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || (ui != TRANSPARENCYBAR && ui != STATUSBARLIGHTMODE)) {
            return;
        }
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (ui == TRANSPARENCYBAR) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        }
    }

    public void onRxBusNext(RxBusMessageBean rxBusMessageBean) {
    }
}
