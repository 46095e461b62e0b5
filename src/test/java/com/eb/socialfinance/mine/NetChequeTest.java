/*
 * Builds net cheques through the real cheque screen and checks the history screen. One cheque is
 * first sent with the payee picked by phone search and paid by WeChat. The WeChat payment is not
 * completed, so the cheque stays pending. A second cheque is then sent while the history screen is
 * still built, and a pull-to-refresh there must show it exactly once, above the first.
 */
package com.eb.socialfinance.mine;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.mine.ChoosePayeeActivity;
import com.eb.socialfinance.view.mine.NetChequeActivity;
import com.eb.socialfinance.view.mine.NetChequeTransactionDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.eb.socialfinance.mine.MineSupport.*;
import static org.junit.Assert.assertEquals;

/** Job 56: the payee comes from contacts or a stranger search; a net cheque to a stranger found by phone, paid by WeChat (unpaid), shows in the cheque history; a pull there lists each cheque once. */
@RunWith(RobolectricTestRunner.class)
public class NetChequeTest {

    @Test
    public void sendsAChequeToAStrangerAndSeesItInTheHistory() {
        TestBackend.start();
        TestBackend.post("tbLoginController/regist", "phone", "13860000562", "password", "abc12345");
        TestBackend.signIn("13860000561", "abc12345");
        NetChequeActivity cheque = Robolectric.buildActivity(NetChequeActivity.class).setup().get();
        // Submitting before a payee is chosen is refused with a toast.
        cheque.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择收款人", toast());
        cheque.findViewById(R.id.ll_account_number).performClick();
        // The dialog's text_take_photo button opens the contacts-based ChoosePayeeActivity; the
        // test checks only that it started and does not use it.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_take_photo).performClick();
        assertEquals(ChoosePayeeActivity.class.getName(), org.robolectric.Shadows.shadowOf(cheque).getNextStartedActivity().getComponent().getClassName());

        fillCheque(cheque, "13860000562", "8.5");
        // The chosen payee is shown with the middle four digits masked.
        assertEquals("138****0562", text(cheque, R.id.tv_account_number));
        // After submit, the pay dialog shows the amount with two decimals: "8.5" is shown as
        // "8.50".
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("8.50", ((android.widget.TextView) pay.findViewById(R.id.tv_amount)).getText().toString());
        ((CheckBox) pay.findViewById(R.id.checkbox_wechat)).setChecked(true);
        pay.findViewById(R.id.btn_tip_pay).performClick();

        cheque.findViewById(R.id.textRight).performClick();
        NetChequeTransactionDetailsActivity details = next(cheque, NetChequeTransactionDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.recyclerView);
        // Exactly one row is expected, since this account has sent nothing else.
        TestBackend.waitFor(() -> rows(list) == 1);
        String row = all(list.getChildAt(0));
        // The row shows the pending status, the amount as a negative outgoing value, and the
        // masked payee.
        assertEquals(true, row.contains("待支付") && row.contains("-8.50") && row.contains("138****0562"));

        // The same cheque screen is reused for the second cheque; its pay dialog is the latest one
        // shown.
        fillCheque(cheque, "13860000562", "3");
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.checkbox_wechat)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tip_pay).performClick();
        ((SmartRefreshLayout) details.findViewById(R.id.refreshLayout)).autoRefresh();
        // Two rows with -3.00 in the first shows that the refresh replaced the list rather than
        // appending to it, and that the newest cheque is listed first.
        TestBackend.waitFor(() -> rows(list) == 2 && all(list.getChildAt(0)).contains("-3.00"));
    }
}
