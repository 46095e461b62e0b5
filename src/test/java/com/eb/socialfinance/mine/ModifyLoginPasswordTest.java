/*
 * Changes the login password through the SMS-code screen reached from account security. The test
 * first checks the code rule and the format rule, then saves. It then logs out and shows that the
 * old password no longer signs in while the new one returns the same user id. The code comes from
 * the stub backend's record of the last code sent, so the code request must come before it is
 * read.
 */
package com.eb.socialfinance.mine;

import android.app.Activity;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.view.login.LoginActivity;
import com.eb.socialfinance.view.mine.AccountSecurityActivity;
import com.eb.socialfinance.view.mine.ModifyLoginPasswordActivity;
import com.eb.socialfinance.view.mine.PersonalCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

import static com.eb.socialfinance.mine.MineSupport.*;
import static org.junit.Assert.assertEquals;

/** Job 50: change the login password with the SMS code, log out, and log in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class ModifyLoginPasswordTest {

    @Test
    public void changesThePasswordAndOnlyTheNewOneLogsIn() {
        TestBackend.start();
        String userId = TestBackend.signIn("13860000501", "abc12345");
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        security.findViewById(R.id.ll_modify_login_password).performClick();
        ModifyLoginPasswordActivity modify = next(security, ModifyLoginPasswordActivity.class);
        assertEquals("13860000501", text(modify, R.id.tv_phone));

        modify.findViewById(R.id.text_get_code).performClick();
        // The button's countdown text contains "秒" only after the code request has succeeded, so
        // this wait ensures lastCode is the code sent for this request.
        TestBackend.waitFor(() -> text(modify, R.id.text_get_code).contains("秒"));
        // "0" does not match the code that was sent, so saving is refused before the password
        // format is considered.
        type(modify, R.id.edit_code, "0");
        type(modify, R.id.edit_login_password, "newpass501");
        modify.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入正确的验证码", toast());
        type(modify, R.id.edit_code, BackendServer.lastCode());
        // "short5" has six characters, fewer than the 8-15 the format rule allows.
        type(modify, R.id.edit_login_password, "short5");
        modify.findViewById(R.id.btn_sure).performClick();
        assertEquals("密码格式必须8-15位数字和字母组合", toast());
        type(modify, R.id.edit_login_password, "newpass501");
        modify.findViewById(R.id.btn_sure).performClick();
        TestBackend.waitFor(modify::isFinishing);
        assertEquals("保存成功", toast());

        // Logging out resets the stored userId to "0", the same default the check reads with.
        Robolectric.buildActivity(PersonalCenterActivity.class).setup().get().findViewById(R.id.tv_logout).performClick();
        assertEquals("0", PreferenceUtils.INSTANCE.getValue("userId", "0"));
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_phone, "13860000501");
        type(login, R.id.edit_password, "abc12345");
        login.findViewById(R.id.btn_login).performClick();
        // Login with the old password is rejected with a toast, and the stored userId stays at its
        // logged-out value.
        TestBackend.waitFor(() -> "密码错误".equals(toast()));
        assertEquals("0", PreferenceUtils.INSTANCE.getValue("userId", "0"));
        // Signing in with the new password yields the same user id, so the change applied to the
        // existing account.
        assertEquals(userId, TestBackend.signIn("13860000501", "newpass501"));
    }
}
