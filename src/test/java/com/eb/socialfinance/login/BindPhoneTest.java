/*
 * Simulates a QQ sign-in by passing hand-built SDK JSON straight to LoginActivity's authorisation
 * and user-info listeners. Because the backend has no phone for that openid, the app opens
 * BindingPhoneActivity with reLogin set. getCode and tapSure then fill that screen through the
 * shared field bind, and tapSure needs a code that getCode obtained from BackendServer. The tests
 * cover a successful bind, refusals of a taken phone, a swapped phone and a wrong code, and the
 * back button. From the reLogin path, back ends the session; from the Mine page's phone entry,
 * back keeps it.
 */
package com.eb.socialfinance.login;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.view.home.HomeActivity;
import com.eb.socialfinance.view.login.LoginActivity;
import com.eb.socialfinance.view.mine.BindingPhoneActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import static com.eb.socialfinance.login.PhoneLoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: a QQ-only account logs in without a phone, is sent to BindingPhoneActivity and binds one with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    /**
     * The bind screen the helpers act on; every test must assign it before calling getCode or
     * tapSure.
     */
    private BindingPhoneActivity bind;

    /** Feeds the QQ SDK's answers (authorisation, then user info) to the login screen's listeners. */
    private BindingPhoneActivity qqLoginWithoutPhone(String openId) throws Exception {
        LoginActivity login = PhoneLoginTest.openLogin();
        // Listener order follows the SDK flow: authorisation first (openid and token), then the
        // profile (nickname, gender, avatars).
        login.getIUiListener().onComplete(new JSONObject()
                .put("ret", 0).put("openid", openId).put("access_token", "t").put("expires_in", "7776000"));
        login.getUserInfoListener().onComplete(new JSONObject()
                .put("ret", 0).put("nickname", "QQ" + openId).put("gender", "男")
                .put("figureurl_qq_1", "").put("figureurl_qq_2", ""));
        // The login screen finishes once the backend has answered. Its next intent must target the
        // bind screen with reLogin true, and that intent is what builds the returned activity.
        TestBackend.waitFor(login::isFinishing);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(BindingPhoneActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getExtras().getBoolean("reLogin"));
        return Robolectric.buildActivity(BindingPhoneActivity.class, intent).setup().get();
    }

    private String getCode(String phone) {
        // Resetting toasts here means that toast() only reports a message raised by this request.
        ShadowToast.reset();
        ((EditText) bind.findViewById(R.id.edit_phone)).setText(phone);
        TextView getCode = bind.findViewById(R.id.textGetCode);
        getCode.performClick();
        // The wait ends either on a refusal toast or when the button turns into its countdown
        // label. If the request was refused, lastCode may still return a code issued earlier.
        TestBackend.waitFor(() -> toast() != null || getCode.getText().toString().endsWith("秒后可重新获取"));
        return BackendServer.lastCode();
    }

    private void tapSure(String phone, String code) {
        ShadowToast.reset();
        ((EditText) bind.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) bind.findViewById(R.id.edit_code)).setText(code);
        bind.findViewById(R.id.btn_sure).performClick();
    }

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void qqAccountWithoutPhoneBindsOne() throws Exception {
        bind = qqLoginWithoutPhone("qq13800000601");
        // The session already exists before binding: a phoneless QQ login still stores a userId.
        String userId = PreferenceUtils.INSTANCE.getValue("userId", "0");
        assertFalse("0".equals(userId));

        String code = getCode("13800000601");
        tapSure("13800000601", code);
        // Success is detected by the result dialog, the one whose layout has text_content,
        // showing.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_content) != null);
        assertEquals("绑定成功", toast());
        assertEquals("13800000601", PreferenceUtils.INSTANCE.getValue("phone", ""));
        // Checks the server side directly: logging in again with the same openid returns the same
        // userId, now with the bound phone.
        String answer = TestBackend.post("tbLoginController/login", "qqOpenid", "qq13800000601");
        assertTrue(answer, answer.contains("\"userId\":\"" + userId + "\"") && answer.contains("\"phone\":\"13800000601\""));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's left button closes the bind screen.
        dialog.findViewById(R.id.text_left).performClick();
        assertTrue(bind.isFinishing());
    }

    @Test
    public void wrongCodeOtherPhoneAndTakenPhoneAreRefusedAndBackEndsTheSession() throws Exception {
        TestBackend.register("13800000603", "abc12345");
        bind = qqLoginWithoutPhone("qq13800000602");
        // A phone already registered to another account is refused at the code request, before any
        // code is sent.
        getCode("13800000603");
        assertEquals("该手机号已被绑定", toast());

        String code = getCode("13800000602");
        // The code was requested for one phone but submitted with another; the toast is asserted
        // without waiting.
        tapSure("13800000604", code);
        assertEquals("请输入获取验证码的手机号码", toast());
        // Picks a code guaranteed to differ from the real one, whatever the backend issued.
        tapSure("13800000602", code.equals("123456") ? "654321" : "123456");
        assertEquals("请输入正确的验证码", toast());
        assertEquals("", PreferenceUtils.INSTANCE.getValue("phone", ""));

        // Leaving the bind screen opened by the reLogin path signs the user out, so userId falls
        // back to "0".
        bind.findViewById(R.id.textReturn).performClick();
        assertTrue(bind.isFinishing());
        assertEquals("0", PreferenceUtils.INSTANCE.getValue("userId", "0"));
    }

    @Test
    public void fromMinesPhoneEntryBackKeepsTheSessionAndBindingShowsTheNumber() throws Exception {
        // The bind screen returned here is ignored; only the stored session is needed to open
        // HomeActivity.
        qqLoginWithoutPhone("qq13800000605");
        String userId = PreferenceUtils.INSTANCE.getValue("userId", "0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView phone = home.findViewById(R.id.tv_phone);
        assertEquals("尚未设置手机号，点击去设置", phone.getText().toString());

        phone.performClick();
        bind = Robolectric.buildActivity(BindingPhoneActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Opened from the Mine page, the bind screen has no reLogin extra, and going back keeps
        // the userId.
        bind.findViewById(R.id.textReturn).performClick();
        assertTrue(bind.isFinishing());
        assertEquals(userId, PreferenceUtils.INSTANCE.getValue("userId", "0"));

        phone.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BindingPhoneActivity.class.getName(), intent.getComponent().getClassName());
        bind = Robolectric.buildActivity(BindingPhoneActivity.class, intent).setup().get();
        tapSure("13800000605", getCode("13800000605"));
        // The Mine page's phone label updates on its own after binding, without HomeActivity being
        // rebuilt.
        TestBackend.waitFor(() -> "13800000605".equals(phone.getText().toString()));
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_content) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_left).performClick();
        assertTrue(bind.isFinishing());
    }
}
