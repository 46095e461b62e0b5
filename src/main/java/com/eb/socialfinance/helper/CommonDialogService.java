package com.eb.socialfinance.helper;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.view.login.LoginActivity;

import ui.ebenny.com.util.IntentUtil;
import ui.ebenny.com.widget.CustomDialog;

/**
 * Has no binding; creating it shows a dialog sending the user back to login.
 */
public class CommonDialogService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs each time the service is created; the login button stops the service, so a later
        // kick-out creates it again and shows the dialog again.
        goRongLogin();
    }

    // 通过系统弹窗返回登录界面
    public void goRongLogin() {
        // 初始化弹窗
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // Not cancellable by back or by an outside touch, so the only way out is the login button.
        builder.style(R.style.Dialog).height(ViewGroup.LayoutParams.WRAP_CONTENT).widthdp(250)
                .cancel(false).cancelTouchout(false).view(R.layout.dialog_tb_tip)
                .gravity(Gravity.CENTER)
                .setText(R.id.text_content, "您的帐号在别的设备上登录，请重新登录")
                .setText(R.id.text_right, "去登录");
        final CustomDialog customDialog = builder.build();
        // The views are taken from the builder after build, so the listener is set on the views
        // the dialog shows.
        TextView textView1 = (TextView) builder.getView(R.id.text_left);
        TextView textView2 = (TextView) builder.getView(R.id.text_right);
        // Hides the left button, leaving only the single login action.
        textView1.setVisibility(View.GONE);
        // 设置弹窗点击事件
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();

                Bundle bundle = new Bundle();
                // Passed to LoginActivity as a flag; how it is read is up to that activity.
                bundle.putBoolean("notCreateHome",true);
                // 返回登录界面
                IntentUtil.INSTANCE.startActivity(CommonDialogService.this, LoginActivity.class,bundle);
                stopSelf();
            }
        });

        // 设置弹窗窗口和显示
        Window window = customDialog.getWindow();
        // A Service has no activity window token, so the window type is changed before show to let
        // it appear over other screens; from Android 8 apps may only add the overlay type.
        window.setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_TOAST);
        customDialog.show();
    }

}
