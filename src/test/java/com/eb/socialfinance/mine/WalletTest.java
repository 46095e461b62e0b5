/*
 * Covers the wallet screens for fresh accounts whose balance is zero. The transaction history
 * shows its empty state. A recharge by either payment choice leaves the balance at zero. A
 * withdrawal checks the amount and card number before being refused for lack of balance. wallet()
 * starts the backend, signs in a distinct phone per test and waits for "0.00", so every test
 * begins on a new, empty account. text, next, all, type and toast come from MineSupport through
 * the static import.
 */
package com.eb.socialfinance.mine;

import android.widget.CheckBox;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.mine.MyWalletActivity;
import com.eb.socialfinance.view.mine.PutForwardActivity;
import com.eb.socialfinance.view.mine.RechargeActivity;
import com.eb.socialfinance.view.mine.TransactionDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.eb.socialfinance.mine.MineSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Jobs 53–55: wallet balance and history, recharge (payment stand-ins answer unpaid), withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private static MyWalletActivity wallet(String phone) {
        TestBackend.start();
        TestBackend.signIn(phone, "abc12345");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // A new account shows exactly "0.00", so this wait also asserts the starting balance.
        TestBackend.waitFor(() -> text(wallet, R.id.tvMoney).equals("0.00"));
        return wallet;
    }

    @Test
    public void job53_showsTheBalanceAndTheTransactionHistory() {
        MyWalletActivity wallet = wallet("13860000531");
        wallet.findViewById(R.id.textRight).performClick();
        TransactionDetailsActivity details = next(wallet, TransactionDetailsActivity.class);
        // A new account has no transactions, so the loading view must settle on its empty-list
        // text.
        TestBackend.waitFor(() -> all(details.findViewById(R.id.loadingView)).contains("暂无数据"));
    }

    @Test
    public void job54_rechargeByAlipayOrWechatStaysUnpaid() {
        MyWalletActivity wallet = wallet("13860000541");
        wallet.findViewById(R.id.tv_recharge).performClick();
        RechargeActivity recharge = next(wallet, RechargeActivity.class);
        // The recharge screen loads the balance into the hint of tv_money asynchronously; clicking
        // before then would race that load.
        TestBackend.waitFor(() -> "0.00".equals(String.valueOf(((TextView) recharge.findViewById(R.id.tv_money)).getHint())));
        recharge.findViewById(R.id.tv_recharge).performClick();
        // An empty amount is refused before any request is made, so the toast can be read at once
        // without waiting.
        assertEquals("请输入充值金额", toast());

        type(recharge, R.id.edit_recharge_money, "50");
        ((CheckBox) recharge.findViewById(R.id.checkbox_alipay)).setChecked(true);
        // Checking one payment box must leave the other unchecked, since the two act as a single
        // choice.
        assertFalse(((CheckBox) recharge.findViewById(R.id.checkbox_wechat)).isChecked());
        recharge.findViewById(R.id.tv_recharge).performClick();
        // This path ends in a cancel toast rather than a payment, so no money is added.
        TestBackend.waitFor(() -> "支付取消".equals(toast()));
        ((CheckBox) recharge.findViewById(R.id.checkbox_wechat)).setChecked(true);
        recharge.findViewById(R.id.tv_recharge).performClick();
        // The WeChat path gives no toast to wait on, so the test waits for the latest dialog to
        // close and then checks that the screen stayed open.
        TestBackend.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertFalse(recharge.isFinishing());

        // A new wallet screen re-reads the balance, confirming that neither attempt credited
        // anything.
        MyWalletActivity again = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TestBackend.waitFor(() -> text(again, R.id.tvMoney).equals("0.00"));
    }

    @Test
    public void job55_withdrawalChecksTheFormAndTheBalance() {
        MyWalletActivity wallet = wallet("13860000551");
        wallet.findViewById(R.id.tv_put_forward).performClick();
        PutForwardActivity put = next(wallet, PutForwardActivity.class);
        put.findViewById(R.id.tv_put_forward).performClick();
        // The amount is checked first, so an empty form gets this toast without a request.
        assertEquals("请输入金额", toast());
        type(put, R.id.edit_put_forward_money, "20");
        type(put, R.id.edit_real_name, "李四");
        // This 14-digit number is refused by the form check, while the 19-digit number typed next
        // gets past it.
        type(put, R.id.edit_bank_card_number, "62220202000123");
        put.findViewById(R.id.tv_put_forward).performClick();
        assertEquals("请输入正确的银行卡号", toast());
        type(put, R.id.edit_bank_card_number, "6222020200012345678");
        put.findViewById(R.id.tv_put_forward).performClick();
        // With the form valid, the refusal now comes from the balance, since 20 exceeds 0.00; the
        // screen stays open.
        TestBackend.waitFor(() -> "余额不足".equals(toast()));
        assertFalse(put.isFinishing());
    }
}
