/*
 * Registers a new account from the login screen's register link. setUp follows the link from
 * LoginActivity and builds RegisterActivity from the started intent. getCode requests an SMS code
 * and returns the one BackendServer issued, and tapRegister submits code, password and agreement
 * box. The kept LoginActivity then logs in with the new account. The failure test covers a taken
 * phone, a wrong code, an unticked agreement and a password without digits, and finally opens the
 * agreement page.
 */
package com.eb.socialfinance.login;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.view.common.WebActivity;
import com.eb.socialfinance.view.login.LoginActivity;
import com.eb.socialfinance.view.login.RegisterActivity;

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

/** Job 4: register from the login screen (SMS code, password, agreement), then log in with the new account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private LoginActivity login;
    private RegisterActivity register;

    @Before
    public void setUp() {
        TestBackend.start();
        login = PhoneLoginTest.openLogin();
        login.findViewById(R.id.text_register).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    private String getCode(String phone) {
        ShadowToast.reset();
        text(R.id.edit_username, phone);
        TextView getCode = register.findViewById(R.id.text_get_code);
        String before = getCode.getText().toString();
        getCode.performClick();
        // Returns on a refusal toast or on any change of the button label.
        TestBackend.waitFor(() -> toast() != null || !getCode.getText().toString().equals(before));
        return BackendServer.lastCode();
    }

    private void text(int id, String value) {
        ((EditText) register.findViewById(id)).setText(value);
    }

    private void tapRegister(String code, String password, boolean agree) {
        ShadowToast.reset();
        text(R.id.edit_code, code);
        text(R.id.edit_password, password);
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(agree);
        register.findViewById(R.id.btn_register).performClick();
    }

    @Test
    public void registerWithTheSmsCodeThenLogInWithTheNewAccount() {
        String code = getCode("13800000401");
        tapRegister(code, "abc12345", true);
        TestBackend.waitFor(() -> register.isFinishing());
        assertEquals("注册成功", toast());

        PhoneLoginTest.tapLogin(login, "13800000401", "abc12345");
        TestBackend.waitFor(() -> login.isFinishing());
        assertEquals("13800000401", PreferenceUtils.INSTANCE.getValue("phone", ""));
        assertFalse("0".equals(PreferenceUtils.INSTANCE.getValue("userId", "0")));
    }

    @Test
    public void wrongCodeMissingAgreementAndTakenPhoneAreRefusedAndTheAgreementOpens() {
        TestBackend.register("13800000403", "abc12345");
        // A phone that is already registered is refused at the code step.
        getCode("13800000403");
        assertEquals("该手机号已注册", toast());

        String code = getCode("13800000402");
        // Appending a digit always makes the code wrong; the toast is asserted without waiting.
        tapRegister(code + "1", "abc12345", true);
        assertEquals("验证码错误", toast());
        // With the agreement unticked, registration is refused even with a correct code.
        tapRegister(code, "abc12345", false);
        assertEquals("需同意用户使用协议", toast());
        // Eight letters with no digits fail the password format rule.
        tapRegister(code, "abcdefgh", true);
        assertEquals("密码格式必须8-15位数字和字母组合", toast());
        assertFalse(register.isFinishing());

        // The agreement link opens WebActivity, which must show the agreement title.
        register.findViewById(R.id.text_user_agreement).performClick();
        Intent web = shadowOf(register).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.textTitle)).getText().toString());
    }
}
