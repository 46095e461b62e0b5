/*
 * Robolectric test of PublishRewardActivity's form checks and payment dialogs, run against
 * TestBackend. The test registers a user, sets a pay password through the backend and signs in. It
 * then fills the form one field at a time, asserting the toast that each missing or bad field
 * produces. The pay helper opens the pay dialog from the publish button and chooses a method. It
 * is called three times: with a wrong password, with the right password on a short balance, and
 * with WeChat. Results are checked through toasts and through raw backend list queries.
 */
package com.eb.socialfinance.reward;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.reward.PublishRewardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ui.ebenny.com.widget.PayPwdEditText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 45: publish a reward and pay for it (balance with the pay password, or WeChat, which stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class RewardPublishTest {

    /**
     * Pays for the form as it stands: it clicks publish, expects the dialog to show 66.00, ticks
     * the given method's checkbox and presses pay. With price 66 and count 2, the test expects
     * 66.00, which is the price field and not price times count.
     */
    private static void pay(PublishRewardActivity a, int method, String password) {
        a.findViewById(R.id.btn_publish).performClick();
        Dialog payDialog = ShadowDialog.getLatestDialog();
        assertEquals("66.00", ((TextView) payDialog.findViewById(R.id.tv_amount)).getText().toString());
        ((CheckBox) payDialog.findViewById(method)).setChecked(true);
        payDialog.findViewById(R.id.btn_tip_pay).performClick();
        // Pass null for a method with no password step. Otherwise the password is typed into the
        // first EditText inside the PayPwdEditText that appears in the newest dialog.
        if (password != null) {
            PayPwdEditText pwd = ShadowDialog.getLatestDialog().findViewById(R.id.ppet);
            RewardChatTest.find(pwd, EditText.class).setText(password);
        }
    }

    @Test
    public void formChecksThenBalanceNeedsPasswordAndFundsAndWechatStaysUnpaid() {
        TestBackend.start();
        String me = TestBackend.register("13850004501", "pwd4501x");
        // Sets the pay password through the backend before signing in, so that the balance
        // payments below can check it.
        TestBackend.post("tbUserModel/personalCenter/updatePersonalData", "userId", me, "payPassword", "123456");
        TestBackend.signIn("13850004501", "pwd4501x");

        PublishRewardActivity a = Robolectric.buildActivity(PublishRewardActivity.class).setup().get();
        // Publishing an empty form is refused first with the task-name toast.
        a.findViewById(R.id.btn_publish).performClick();
        assertEquals("请输入任务名称", RewardSearchTest.toast());
        ((EditText) a.findViewById(R.id.et_task_name)).setText("品牌命名R45");
        a.findViewById(R.id.ll_task_type).performClick();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_task_type);
        // The task types load asynchronously into the picker dialog, so the row is polled before
        // it is clicked.
        TestBackend.waitFor(() -> RewardBrowseTest.row(types, "翻译写作") != null);
        RewardBrowseTest.row(types, "翻译写作").performClick();
        assertEquals("翻译写作", ((TextView) a.findViewById(R.id.tv_task_type)).getText().toString());
        a.findViewById(R.id.ll_task_abort_date).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        // Takes the first Button in the date dialog and clicks its parent's second child. The
        // assertion then requires the date field to be filled.
        Button cancel = RewardChatTest.find(date.getWindow().getDecorView(), Button.class);
        ((android.view.ViewGroup) cancel.getParent()).getChildAt(1).performClick();
        assertFalse(((TextView) a.findViewById(R.id.tv_task_abort_date)).getText().toString().isEmpty());
        ((EditText) a.findViewById(R.id.et_task_price)).setText("0");
        a.findViewById(R.id.btn_publish).performClick();
        assertEquals("请输入金额", RewardSearchTest.toast());
        ((EditText) a.findViewById(R.id.et_task_price)).setText("66");
        ((EditText) a.findViewById(R.id.et_task_count)).setText("2");
        ((EditText) a.findViewById(R.id.et_task_des)).setText("给新茶饮品牌起名");

        pay(a, R.id.checkbox_balance, "654321");
        TestBackend.waitFor(() -> "支付密码错误".equals(RewardSearchTest.toast()));
        pay(a, R.id.checkbox_balance, "123456");
        // With the right password, this fresh account's balance is expected to be too low to cover
        // 66.
        TestBackend.waitFor(() -> "余额不足".equals(RewardSearchTest.toast()));

        // WeChat needs no password. The reward shows up in the user's status-1 list, but the
        // activity stays open and the public reward list does not contain it.
        pay(a, R.id.checkbox_wechat, null);
        TestBackend.waitFor(() -> TestBackend.post("personal/rewardHome/myRewardList", "userId", me, "status", "1", "page", "1").contains("品牌命名R45"));
        assertFalse(a.isFinishing());
        assertFalse(TestBackend.get("rewardController/rewardList", "rewardName", "品牌命名R45", "page", "1").contains("\"rewardName\":\"品牌命名R45\""));
        // The task type chosen in the picker is saved with the unpaid reward.
        assertTrue(TestBackend.post("personal/rewardHome/myRewardList", "userId", me, "status", "1", "page", "1").contains("翻译写作"));
    }
}
