/*
 * A publisher confirms one finished order and rejects another from the reward detail screen.
 * finished() builds each reward over the backend: it publishes the reward, adopts the hunter, and
 * posts two status updates as that hunter. Both rewards share one publisher and one hunter, so the
 * masked hunter phone in both prompts is the same.
 */
package com.eb.socialfinance.reward;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.reward.RewardDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.eb.socialfinance.reward.RewardTakeTest.button;
import static com.eb.socialfinance.reward.RewardTakeTest.confirm;
import static com.eb.socialfinance.reward.RewardTakeTest.detail;
import static org.junit.Assert.assertEquals;

/** Job 43: as publisher, confirm one finished order and reject another. */
@RunWith(RobolectricTestRunner.class)
public class RewardConfirmTest {

    /**
     * The two status updates are sent in this order, as the hunter; the detail screens below
     * expect the resulting order to offer confirm and reject.
     */
    static String finished(String publisher, String hunter, String name) {
        String id = RewardBrowseTest.publish(publisher, name, "6");
        String orderId = RewardAdoptTest.adopt(publisher, hunter, id);
        TestBackend.post("personal/rewardHome/updateAdpotOrderStatus", "userId", hunter, "orderId", orderId, "status", "5");
        TestBackend.post("personal/rewardHome/updateAdpotOrderStatus", "userId", hunter, "orderId", orderId, "status", "6");
        return id;
    }

    @Test
    public void publisherConfirmsOneOrderAndRejectsAnother() {
        TestBackend.start();
        String publisher = TestBackend.register("13850004301", "pwd4301x");
        String hunter = TestBackend.register("13850004302", "pwd4302x");
        String good = finished(publisher, hunter, "装修设计R43");
        String bad = finished(publisher, hunter, "视频剪辑R43");
        // Signing in as the publisher after both setups means the detail screens open with the
        // publisher's actions.
        TestBackend.signIn("13850004301", "pwd4301x");

        RewardDetailActivity a = detail(good);
        assertEquals("确认完成", button(a, R.id.btn_expose));
        a.findViewById(R.id.btn_expose).performClick();
        confirm("是否对猎手138****4302满意,确认完成该订单");
        // The button's new label marks the completion, so the toast is only read after it changes.
        TestBackend.waitFor(() -> "任务已完成".equals(button(a, R.id.btn_expose)));
        assertEquals("订单已完成", RewardSearchTest.toast());

        RewardDetailActivity b = detail(bad);
        // Rejecting uses the secondary button btn_other, while btn_expose carries the resulting
        // state.
        assertEquals("拒绝", button(b, R.id.btn_other));
        b.findViewById(R.id.btn_other).performClick();
        confirm("是否对猎手138****4302不满意,拒绝该订单");
        TestBackend.waitFor(() -> "任务已拒绝".equals(button(b, R.id.btn_expose)));
        assertEquals("已拒绝该订单", RewardSearchTest.toast());
    }
}
