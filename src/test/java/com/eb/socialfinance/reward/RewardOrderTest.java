/*
 * Robolectric tests that drive the reward order screens against TestBackend. Each test starts the
 * backend, registers a publisher, signs in a hunter, and publishes and adopts a reward through the
 * static helpers of RewardBrowseTest and RewardAdoptTest. The tests then push
 * RewardDetailActivity's main button through its labels with the detail, button and confirm
 * helpers taken from RewardTakeTest. Publisher-side steps never use a screen: they are direct
 * backend calls that carry the publisher's id. Every step that waits on a network answer polls
 * with TestBackend.waitFor instead of asserting at once.
 */
package com.eb.socialfinance.reward;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.mine.MyReceiptActivity;
import com.eb.socialfinance.view.mine.fragement.MyReceiptFragment;
import com.eb.socialfinance.view.reward.ReceiptComplainActivity;
import com.eb.socialfinance.view.reward.RewardDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.eb.socialfinance.reward.RewardTakeTest.button;
import static com.eb.socialfinance.reward.RewardTakeTest.confirm;
import static com.eb.socialfinance.reward.RewardTakeTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 42: as hunter, execute and finish an adopted order, appeal a refused one, refuse an appointed one. */
@RunWith(RobolectricTestRunner.class)
public class RewardOrderTest {

    @Test
    public void hunterStartsFinishesAndAppealsRefusedOrder() {
        TestBackend.start();
        String publisher = TestBackend.register("13850004201", "pwd4201x");
        // Only the hunter signs in, so the screens opened below act as the hunter, while publisher
        // actions go through backend posts with the publisher's id.
        String hunter = TestBackend.signIn("13850004202", "pwd4202x");
        String id = RewardBrowseTest.publish(publisher, "数据分析R42", "2");
        // The order id that adopt returns is needed later, when the publisher's status update is
        // posted.
        String orderId = RewardAdoptTest.adopt(publisher, hunter, id);

        RewardDetailActivity a = detail(id);
        assertEquals("开始执行任务", button(a, R.id.btn_expose));
        a.findViewById(R.id.btn_expose).performClick();
        confirm("是否开始执行");
        // The confirm click starts an asynchronous request, and the label changes only after the
        // answer arrives, so it is polled instead of asserted.
        TestBackend.waitFor(() -> "确认完成任务".equals(button(a, R.id.btn_expose)));
        a.findViewById(R.id.btn_expose).performClick();
        confirm("是否确认完成");
        TestBackend.waitFor(() -> "等待雇主确认".equals(button(a, R.id.btn_expose)));

        // Posts status 8 as the publisher, straight to the backend. Only a detail screen opened
        // afterwards is expected to show the appeal label.
        TestBackend.post("personal/rewardHome/updateRewardStatus", "userId", publisher, "rewardId", id, "orderId", orderId, "status", "8");
        assertEquals("雇主不满意，申请申诉", button(detail(id), R.id.btn_expose));
        // Page index 4 is the fifth page of the receipts pager; selecting it makes its fragment
        // attach before the lookup below.
        MyReceiptActivity receipts = Robolectric.buildActivity(MyReceiptActivity.class).setup().get();
        ((ViewPager) receipts.findViewById(R.id.viewpager)).setCurrentItem(4);
        MyReceiptFragment done = null;
        // Keeps the last attached MyReceiptFragment whose getStatus is 5. If none matches, done
        // stays null and the next line throws.
        for (Fragment f : receipts.getSupportFragmentManager().getFragments())
            if (f instanceof MyReceiptFragment && ((MyReceiptFragment) f).getStatus() == 5) done = (MyReceiptFragment) f;
        RecyclerView list = done.getView().findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> RewardBrowseTest.row(list, "数据分析R42") != null);
        RewardBrowseTest.row(list, "数据分析R42").findViewById(R.id.tv_appeal).performClick();
        // Robolectric only records the intent that the appeal click starts, so the complaint
        // screen is built by hand from that intent.
        Intent toComplain = shadowOf(receipts).getNextStartedActivity();

        ReceiptComplainActivity complain = Robolectric.buildActivity(ReceiptComplainActivity.class, toComplain).setup().get();
        // Submitting with an empty text box is expected to be refused with the "please enter"
        // toast before anything is sent.
        complain.findViewById(R.id.textRight).performClick();
        assertEquals("请输入申诉内容", RewardSearchTest.toast());
        ((EditText) complain.findViewById(R.id.editReceiptComplain)).setText("已按要求交付报告");
        complain.findViewById(R.id.textRight).performClick();
        // The complaint screen closes itself once the submission succeeds, which is the signal
        // that the request finished.
        TestBackend.waitFor(complain::isFinishing);
        assertEquals("申诉已提交", RewardSearchTest.toast());
        assertEquals("申诉审核中", button(detail(id), R.id.btn_expose));
    }

    @Test
    public void hunterRefusesAnAppointedOrder() {
        TestBackend.start();
        String publisher = TestBackend.register("13850004211", "pwd4211x");
        String hunter = TestBackend.signIn("13850004212", "pwd4212x");
        // The extra pair tUserId/hunter appoints the reward to this hunter when it is published.
        String id = RewardBrowseTest.publish(publisher, "定向翻译R42", "5", "tUserId", hunter);
        RewardAdoptTest.adopt(publisher, hunter, id);

        RewardDetailActivity a = detail(id);
        assertEquals("开始执行", button(a, R.id.btn_expose));
        // An appointed order shows the second button, btn_other, which the refusal below uses.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_other).getVisibility());
        a.findViewById(R.id.btn_other).performClick();
        confirm("是否拒绝该订单");
        TestBackend.waitFor(() -> "已拒单".equals(button(a, R.id.btn_expose)));
        // Checks the backend's raw JSON by substring for taskState 12, not only the label on
        // screen.
        assertTrue(TestBackend.get("rewardController/getRewordDetails", "userId", publisher, "rewardId", id).contains("\"taskState\":12"));
    }
}
