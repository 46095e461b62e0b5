/*
 * Drives one account from an empty wallet to a withdrawal, checking each money movement through
 * the backend. The recharge is settled by the stubbed Alipay task, whose result status the test
 * sets. Later payments all come out of the balance, through the pay dialog and then the
 * pay-password dialog that payByBalance fills in. The steps must run in order, because each one
 * spends from the balance the earlier steps left. Two other accounts receive money: the author
 * gets the tip and the payee gets the cheque.
 */
package com.eb.socialfinance.mine;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.infos.News;
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity;
import com.eb.socialfinance.view.mine.MyWalletActivity;
import com.eb.socialfinance.view.mine.NetChequeActivity;
import com.eb.socialfinance.view.mine.PutForwardActivity;
import com.eb.socialfinance.view.mine.RechargeActivity;
import com.eb.socialfinance.view.reward.PublishRewardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.eb.socialfinance.mine.MineSupport.*;
import static org.junit.Assert.assertTrue;

/** Jobs 54, 13, 45, 55, 56 paid for: a recharge that Alipay (set paid by the test) settles, then balance payments. */
@RunWith(RobolectricTestRunner.class)
public class AlipayPaidTest {

    /**
     * Clears the Alipay result status after each test, so the paid status set here does not carry
     * into other tests that run in the same process.
     */
    @After
    public void unpaid() {
        PayTask.setResultStatusForTest(null);
    }

    /**
     * Returns the raw wallet response for the user; callers look for a "balance" substring instead
     * of parsing the JSON.
     */
    private static String balance(String userId) {
        return TestBackend.get("tbUserModel/personalCenter/getWallet", "userId", userId);
    }

    /** Picks the balance in the shown pay dialog and types the pay password into the dialog that follows. */
    private static void payByBalance() {
        // The pay dialog must be the latest one shown when this is called. Clicking its pay button
        // opens the password dialog, which then becomes the latest.
        Dialog pay = ShadowDialog.getLatestDialog();
        ((CheckBox) pay.findViewById(R.id.checkbox_balance)).setChecked(true);
        // The password typed into the first child of the ppet view must match the pay password
        // that the test stored for this user.
        pay.findViewById(R.id.btn_tip_pay).performClick();
        ((EditText) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ppet)).getChildAt(0)).setText("135790");
    }

    @Test
    public void aRechargePaidByAlipayReachesTheWalletAndPaysARewardATipAChequeAndAWithdrawal() {
        // Author and payee are registered but never signed in; only the last account, me, is the
        // one driving the screens.
        TestBackend.start();
        String author = TestBackend.register("13860000545", "abc12345");
        String payee = TestBackend.register("13860000546", "abc12345");
        String article = News.publish(author, "F54打赏");
        String me = TestBackend.register("13860000547", "abc12345");
        // Sets the pay password straight through the backend, so the balance payments below can
        // pass the password check without going through the settings screens.
        TestBackend.post("tbUserModel/personalCenter/updatePersonalData", "userId", me, "payPassword", "135790");
        TestBackend.signIn("13860000547", "abc12345");
        // From here on every PayTask run returns this status, which lets the 200 recharge reach
        // the wallet.
        PayTask.setResultStatusForTest("9000");

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.tv_recharge).performClick();
        RechargeActivity recharge = next(wallet, RechargeActivity.class);
        type(recharge, R.id.edit_recharge_money, "200");
        ((CheckBox) recharge.findViewById(R.id.checkbox_alipay)).setChecked(true);
        recharge.findViewById(R.id.tv_recharge).performClick();
        // Waits for the recharge screen to close, which happens only after the payment result has
        // been handled.
        TestBackend.waitFor(recharge::isFinishing);
        // A new wallet screen is built because the first one does not reload its balance by
        // itself.
        MyWalletActivity again = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TestBackend.waitFor(() -> text(again, R.id.tvMoney).equals("200.00"));

        PublishRewardActivity reward = Robolectric.buildActivity(PublishRewardActivity.class).setup().get();
        type(reward, R.id.et_task_name, "品牌命名F54");
        reward.findViewById(R.id.ll_task_type).performClick();
        // The task-type list lives in a dialog and fills in asynchronously; rows() lays it out so
        // its child views exist before the first one is clicked.
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_task_type);
        TestBackend.waitFor(() -> rows(types) > 0);
        types.getChildAt(0).performClick();
        reward.findViewById(R.id.ll_task_abort_date).performClick();
        // Accepts the date dialog's default date by clicking its confirm label.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        // A price of 66 with a count of 1 takes 66 from the balance when the reward is published.
        type(reward, R.id.et_task_price, "66");
        type(reward, R.id.et_task_count, "1");
        type(reward, R.id.et_task_des, "给新茶饮品牌起名");
        reward.findViewById(R.id.btn_publish).performClick();
        payByBalance();
        // Only the part after the "rewardList" key is searched, so the name has to appear inside
        // the returned list.
        TestBackend.waitFor(() -> TestBackend.get("rewardController/rewardList", "rewardName", "品牌命名F54", "page", "1")
                .split("\"rewardList\"")[1].contains("\"rewardName\":\"品牌命名F54\""));

        NewsInfoDetailsActivity news = News.open(article);
        news.findViewById(R.id.fl_tip).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        ((EditText) tip.findViewById(R.id.et_tip_money)).setText("5");
        tip.findViewById(R.id.btn_tip).performClick();
        payByBalance();
        // The 5 tip credits the article author's wallet, which started empty, so the balance reads
        // exactly 5.00.
        TestBackend.waitFor(() -> balance(author).contains("\"balance\":\"5.00\""));

        NetChequeActivity cheque = Robolectric.buildActivity(NetChequeActivity.class).setup().get();
        fillCheque(cheque, "13860000546", "8.5");
        payByBalance();
        // The cheque is paid from the balance, and the payee's wallet, also empty at the start,
        // shows 8.50.
        TestBackend.waitFor(() -> balance(payee).contains("\"balance\":\"8.50\""));

        PutForwardActivity put = Robolectric.buildActivity(PutForwardActivity.class).setup().get();
        type(put, R.id.edit_put_forward_money, "20");
        type(put, R.id.edit_real_name, "李四");
        type(put, R.id.edit_bank_card_number, "6222020200012345678");
        put.findViewById(R.id.tv_put_forward).performClick();
        TestBackend.waitFor(put::isFinishing);
        // 200 − 66 − 5 − 8.5 − 20 = 100.50, so this passes only if each of the four payments was
        // taken exactly once.
        assertTrue(balance(me).contains("\"balance\":\"100.50\""));
        assertTrue(TestBackend.get("pay/personal/payType/TransactionDetailsList", "userId", me, "page", "1").contains("提现至6222020200012345678"));
    }
}
