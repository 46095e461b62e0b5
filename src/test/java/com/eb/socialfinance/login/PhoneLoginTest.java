/*
 * Tests phone and password login on LoginActivity against TestBackend. The static helpers
 * openLogin, tapLogin and toast are also used by LogoutTest. tapLogin clears earlier toasts first,
 * so toast() reports only what that tap produced. Checks made inside the app show their toast
 * right away. Refusals from the server arrive later, so those cases poll with waitFor before
 * asserting.
 */
package com.eb.socialfinance.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.view.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 2: log in with phone and password on LoginActivity, opened as the app's login gates open it. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    private LoginActivity login;

    static String toast() {
        // Returns null when no toast has shown since the last reset, and otherwise reads the text
        // of the toast's view as a TextView.
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    static LoginActivity openLogin() {
        // The notCreateHome extra is set to true in every login this class opens.
        Intent intent = new Intent().putExtra("notCreateHome", true);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    static void tapLogin(LoginActivity login, String phone, String password) {
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Before
    public void setUp() {
        TestBackend.start();
        login = openLogin();
    }

    @Test
    public void registeredPhoneAndPasswordLogIn() {
        String userId = TestBackend.register("13800000201", "abc12345");
        tapLogin(login, "13800000201", "abc12345");
        TestBackend.waitFor(() -> login.isFinishing());
        assertEquals(userId, PreferenceUtils.INSTANCE.getValue("userId", "0"));
        assertEquals("13800000201", PreferenceUtils.INSTANCE.getValue("phone", ""));
        assertFalse(PreferenceUtils.INSTANCE.getValue("token", "").isEmpty());
        // Whatever is stored under password must not contain the plain password.
        assertFalse(PreferenceUtils.INSTANCE.getValue("password", "").contains("abc12345"));
    }

    @Test
    public void badInputStoppedByTheAppAndWrongCredentialsRefusedByTheServer() {
        TestBackend.register("13800000202", "abc12345");
        tapLogin(login, "", "abc12345");
        assertEquals("手机号码不能为空", toast());
        // Ten digits here; the next case has eleven digits but starts with 12, and both get the
        // format toast.
        tapLogin(login, "1380000020", "abc12345");
        assertEquals("手机号码格式不正确", toast());
        tapLogin(login, "12800000202", "abc12345");
        assertEquals("手机号码格式不正确", toast());
        tapLogin(login, "13800000202", "");
        assertEquals("密码不能为空", toast());
        // Eight characters but all digits, so the letters-and-digits rule rejects it.
        tapLogin(login, "13800000202", "12345678");
        assertEquals("密码格式必须8-15位数字和字母组合", toast());

        // Well-formed but wrong, so only the server can refuse it, and the reply comes later.
        tapLogin(login, "13800000202", "abc123456");
        TestBackend.waitFor(() -> toast() != null);
        assertEquals("密码错误", toast());
        tapLogin(login, "13800000299", "abc12345");
        TestBackend.waitFor(() -> toast() != null);
        assertEquals("该手机号未注册", toast());
        // After both refusals the activity must stay open and the stored userId must still be the
        // default.
        assertFalse(login.isFinishing());
        assertEquals("0", PreferenceUtils.INSTANCE.getValue("userId", "0"));
    }
}
