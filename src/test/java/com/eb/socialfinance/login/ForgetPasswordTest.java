/*
 * Resets a password from the login screen's forgot-password link. setUp opens LoginActivity,
 * follows the link and builds ForgetPasswordActivity from the started intent. getCode requests an
 * SMS code and returns the last one BackendServer issued, and tapReset submits code and passwords.
 * The login screen stays open so the tests can check afterwards that the old password fails and
 * the new one succeeds.
 */
package com.eb.socialfinance.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.view.login.ForgetPasswordActivity;
import com.eb.socialfinance.view.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

import static com.eb.socialfinance.login.PhoneLoginTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: reset a forgotten password with an SMS code; afterwards only the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    /**
     * Kept open across the test so logins can be tried after the reset screen finishes.
     */
    private LoginActivity login;
    private ForgetPasswordActivity forget;

    @Before
    public void setUp() {
        TestBackend.start();
        login = PhoneLoginTest.openLogin();
        login.findViewById(R.id.text_forget_password).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
    }

    private String getCode(String phone) {
        ShadowToast.reset();
        text(R.id.edit_username, phone);
        TextView getCode = forget.findViewById(R.id.text_get_code);
        String before = getCode.getText().toString();
        getCode.performClick();
        // Returns on either a refusal toast or any change of the button label, such as the start
        // of a countdown.
        TestBackend.waitFor(() -> toast() != null || !getCode.getText().toString().equals(before));
        return BackendServer.lastCode();
    }

    private void text(int id, String value) {
        ((EditText) forget.findViewById(id)).setText(value);
    }

    private void tapReset(String code, String password, String again) {
        ShadowToast.reset();
        text(R.id.edit_code, code);
        text(R.id.edit_new_password, password);
        text(R.id.edit_again_password, again);
        forget.findViewById(R.id.btn_reset_password).performClick();
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        TestBackend.register("13800000501", "old12345");
        String code = getCode("13800000501");
        tapReset(code, "new12345", "new12345");
        TestBackend.waitFor(() -> forget.isFinishing());
        assertEquals("密码重置成功", toast());

        // The old password must now be rejected by the server, hence the wait for a toast.
        PhoneLoginTest.tapLogin(login, "13800000501", "old12345");
        TestBackend.waitFor(() -> toast() != null);
        assertEquals("密码错误", toast());
        PhoneLoginTest.tapLogin(login, "13800000501", "new12345");
        TestBackend.waitFor(() -> login.isFinishing());
        assertEquals("13800000501", PreferenceUtils.INSTANCE.getValue("phone", ""));
    }

    @Test
    public void unknownPhoneMismatchAndWrongCodeAreRefused() {
        // An unregistered phone is refused at the code step.
        getCode("13800000599");
        assertEquals("该手机号未注册", toast());

        TestBackend.register("13800000502", "old12345");
        String code = getCode("13800000502");
        // The mismatched second password is caught at once, since the toast is asserted without
        // waiting.
        tapReset(code, "new12345", "new123456");
        assertEquals("两次输入的密码不符", toast());
        // A wrong code only fails after a server reply, so this case waits; the screen must stay
        // open.
        tapReset(code.equals("123456") ? "654321" : "123456", "new12345", "new12345");
        TestBackend.waitFor(() -> toast() != null);
        assertEquals("验证码错误", toast());
        assertFalse(forget.isFinishing());
    }
}
