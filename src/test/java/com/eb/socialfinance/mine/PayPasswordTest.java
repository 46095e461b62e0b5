/*
 * Sets the pay password through the account security screen, then checks it with a balance payment
 * on a net cheque. A code that was never sent and a five-digit password are both refused. A valid
 * save stores the isPayPassword flag, and returning the result to the security screen changes its
 * label. In the payment, the wrong password fails on the password check. The right one gets past
 * that check and is stopped only by the empty balance, which shows the password was accepted.
 */
package com.eb.socialfinance.mine;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.view.mine.AccountSecurityActivity;
import com.eb.socialfinance.view.mine.ModifyPayPasswordActivity;
import com.eb.socialfinance.view.mine.NetChequeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;

import static com.eb.socialfinance.mine.MineSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 51: set the 6-digit pay password (not with a code never sent), then pay with the balance: a wrong one is refused, the right one passes. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    /**
     * Expects the pay dialog to be the latest dialog. Clicking pay opens the password dialog, and
     * the password goes into the first child of its ppet view.
     */
    private static void payWithBalance(NetChequeActivity cheque, String password) {
        Dialog pay = ShadowDialog.getLatestDialog();
        ((CheckBox) pay.findViewById(R.id.checkbox_balance)).setChecked(true);
        pay.findViewById(R.id.btn_tip_pay).performClick();
        ViewGroup ppet = ShadowDialog.getLatestDialog().findViewById(R.id.ppet);
        ((EditText) ppet.getChildAt(0)).setText(password);
    }

    @Test
    public void setsThePayPasswordAndTheBalancePaymentChecksIt() {
        TestBackend.start();
        TestBackend.post("tbLoginController/regist", "phone", "13860000512", "password", "abc12345");
        TestBackend.signIn("13860000511", "abc12345");
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // A new account starts with no pay password, and the screen shows that state once its data
        // has loaded.
        TestBackend.waitFor(() -> text(security, R.id.tv_modify_pay_password).equals("尚未设置"));
        security.findViewById(R.id.ll_modify_pay_password).performClick();
        ModifyPayPasswordActivity modify = next(security, ModifyPayPasswordActivity.class);
        assertEquals("设置支付密码", text(modify, R.id.textTitle));
        // No code has been requested yet, so "0" cannot match and the save is refused.
        type(modify, R.id.edit_code, "0");
        type(modify, R.id.edit_pay_password, "123456");
        modify.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入正确的验证码", toast());
        modify.findViewById(R.id.textGetCode).performClick();
        TestBackend.waitFor(() -> text(modify, R.id.textGetCode).contains("秒"));
        type(modify, R.id.edit_code, BackendServer.lastCode());
        // Five digits fail the length rule, which requires exactly 6.
        type(modify, R.id.edit_pay_password, "12345");
        modify.findViewById(R.id.btn_sure).performClick();
        assertEquals("支付密码长度需等于6位", toast());
        type(modify, R.id.edit_pay_password, "123456");
        modify.findViewById(R.id.btn_sure).performClick();
        TestBackend.waitFor(modify::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("1", PreferenceUtils.INSTANCE.getValue("isPayPassword", "0"));
        // The security screen changes its label only when it receives the result, so the modify
        // screen's result is handed back as the system would.
        shadowOf(security).receiveResult(modify.getIntent(), shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals("去修改", text(security, R.id.tv_modify_pay_password));

        NetChequeActivity cheque = Robolectric.buildActivity(NetChequeActivity.class).setup().get();
        fillCheque(cheque, "13860000512", "5");
        // A password that differs from the saved one is refused by the backend with a toast.
        payWithBalance(cheque, "654321");
        TestBackend.waitFor(() -> "支付密码错误".equals(toast()));
        // Submitting again opens a new pay dialog for the same cheque, which the next call fills
        // in.
        cheque.findViewById(R.id.btn_submit).performClick();
        payWithBalance(cheque, "123456");
        // The account has no balance, so once the right password is accepted the payment is
        // stopped at the balance check.
        TestBackend.waitFor(() -> "余额不足".equals(toast()));
    }
}
