/*
 * Covers two ways a signed-in session ends: the logout button in PersonalCenterActivity, and a
 * KICKED_OFFLINE_BY_OTHER_CLIENT status sent to RongIMClient's connection listener. Both tests
 * start through signedInHome, which registers, logs in through LoginActivity and then builds
 * HomeActivity. Both check that the stored session values fall back to their defaults and that the
 * home nickname reverts to the login prompt. The kick test then follows the overlay dialog from
 * CommonDialogService back to LoginActivity and logs in again.
 */
package com.eb.socialfinance.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.helper.CommonDialogService;
import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.view.home.HomeActivity;
import com.eb.socialfinance.view.login.LoginActivity;
import com.eb.socialfinance.view.mine.PersonalCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: log out from the personal center; when the IM session is taken over elsewhere, the app asks to log in again. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private HomeActivity home;
    /**
     * Read by both tests to see whether home shows a signed-in user or the login prompt text.
     */
    private TextView nickname;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    private void signedInHome(String phone) {
        TestBackend.register(phone, "abc12345");
        LoginActivity login = PhoneLoginTest.openLogin();
        PhoneLoginTest.tapLogin(login, phone, "abc12345");
        // HomeActivity is built only once login has finished, so it starts with the session
        // already stored.
        TestBackend.waitFor(login::isFinishing);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        nickname = home.findViewById(R.id.tv_mine_nickname);
        assertFalse("点击登录".equals(nickname.getText().toString()));
    }

    @Test
    public void logOutFromThePersonalCenter() {
        signedInHome("13800000701");
        home.findViewById(R.id.ll_my).performClick();
        // The click only records the intent under Robolectric, so the test builds
        // PersonalCenterActivity from it by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), intent.getComponent().getClassName());
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();

        center.findViewById(R.id.tv_logout).performClick();
        assertTrue(center.isFinishing());
        // Comparing with the default value passes whether logout wrote the default or removed the
        // key.
        assertEquals("0", PreferenceUtils.INSTANCE.getValue("userId", "0"));
        assertEquals("", PreferenceUtils.INSTANCE.getValue("token", ""));
        // The nickname changes after the logout, not during the click, so it is polled.
        TestBackend.waitFor(() -> "点击登录".equals(nickname.getText().toString()));
    }

    @Test
    public void kickedOfflineClearsTheSessionAndLeadsBackToLogin() throws Exception {
        signedInHome("13800000702");
        // The listener is a private static field, so it is read by reflection with get(null);
        // calling onChanged stands in for the IM server's kick.
        Field listener = RongIMClient.class.getDeclaredField("connectionStatusListener");
        listener.setAccessible(true);
        ((RongIMClient.ConnectionStatusListener) listener.get(null))
                .onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        assertEquals("0", PreferenceUtils.INSTANCE.getValue("userId", "0"));
        TestBackend.waitFor(() -> "点击登录".equals(nickname.getText().toString()));

        // The started service is only recorded, so the test builds and creates it, and creating it
        // shows the dialog.
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(CommonDialogService.class.getName(), service.getComponent().getClassName());
        CommonDialogService dialogService = Robolectric.buildService(CommonDialogService.class, service).create().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的帐号在别的设备上登录，请重新登录", ((TextView) dialog.findViewById(R.id.text_content)).getText().toString());
        // An application overlay window lets the dialog appear from a service without an activity
        // behind it.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, dialog.getWindow().getAttributes().type);
        dialog.findViewById(R.id.text_right).performClick();
        // The confirm button must both stop the service and start LoginActivity.
        assertTrue(shadowOf(dialogService).isStoppedBySelf());
        Intent loginIntent = shadowOf(dialogService).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        // The same credentials must log in again and restore the signed-in nickname on the
        // original home.
        PhoneLoginTest.tapLogin(login, "13800000702", "abc12345");
        TestBackend.waitFor(login::isFinishing);
        TestBackend.waitFor(() -> !"点击登录".equals(nickname.getText().toString()));
    }
}
