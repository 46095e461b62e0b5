/*
 * Checks account security with the statically imported MineSupport helpers, which read text, type
 * text, follow the next started activity and read toasts. After signing in, the screen shows the
 * bound phone and "bind" or "modify" prompts for the rest. Binding an email needs the mailed code
 * for that exact address. The result is checked on the same screen, after its result is delivered,
 * and on a fresh instance.
 */
package com.eb.socialfinance.mine;

import android.app.Activity;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.mine.AccountSecurityActivity;
import com.eb.socialfinance.view.mine.BindingEmailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.BackendServer;

import static com.eb.socialfinance.mine.MineSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 49: account security shows what is bound; binding an email with the mailed code. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    @Test
    public void showsBindingsAndBindsAnEmailWithTheMailedCode() {
        TestBackend.start();
        TestBackend.signIn("13860000491", "abc12345");
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // The bound phone appears only after the profile loads, so the other labels are checked
        // once it does.
        TestBackend.waitFor(() -> text(security, R.id.tv_binding_phone).equals("13860000491"));
        assertEquals("去绑定", text(security, R.id.tv_binding_email));
        assertEquals("去绑定", text(security, R.id.tv_binding_wechat));
        assertEquals("尚未设置", text(security, R.id.tv_modify_pay_password));
        assertEquals("去修改", text(security, R.id.tv_modify_login_password_password));

        security.findViewById(R.id.ll_binding_email).performClick();
        BindingEmailActivity bind = next(security, BindingEmailActivity.class);
        type(bind, R.id.edit_phone, "m491@example.com");
        bind.findViewById(R.id.textGetCode).performClick();
        // The countdown label containing a seconds marker means the code was sent; lastCode then
        // holds it.
        TestBackend.waitFor(() -> text(bind, R.id.textGetCode).contains("秒"));
        String code = BackendServer.lastCode();

        // The correct code with a different email is refused at once.
        type(bind, R.id.edit_phone, "other491@example.com");
        type(bind, R.id.edit_code, code);
        bind.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入获取验证码的邮箱", toast());
        type(bind, R.id.edit_phone, "m491@example.com");
        // Picks a code that cannot match the real one; the refusal comes from the server, so the
        // toast is awaited.
        type(bind, R.id.edit_code, code.equals("111111") ? "222222" : "111111");
        bind.findViewById(R.id.btn_sure).performClick();
        TestBackend.waitFor(() -> "验证码错误".equals(toast()));

        type(bind, R.id.edit_code, code);
        bind.findViewById(R.id.btn_sure).performClick();
        TestBackend.waitFor(bind::isFinishing);
        assertEquals("绑定成功", toast());
        // Robolectric does not hand a finished activity's result back by itself, so the bind
        // result is passed to the security screen, which updates its email label from it.
        shadowOf(security).receiveResult(bind.getIntent(), shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals("m491@example.com", text(security, R.id.tv_binding_email));

        // A new instance reloads from the backend, proving the email was saved on the server and
        // not only on the screen.
        Activity again = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        TestBackend.waitFor(() -> text(again, R.id.tv_binding_email).equals("m491@example.com"));
    }
}
