/*
 * Robolectric test of taking a reward task from RewardDetailActivity against TestBackend. It also
 * holds the static helpers detail, button and confirm, which RewardOrderTest imports. detail opens
 * the screen and waits until its view model has loaded. button reads a Button's label. confirm
 * checks the newest confirm dialog's text and presses its right-hand button. The test takes an
 * open task, then tries one appointed to another user.
 */
package com.eb.socialfinance.reward;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.reward.RewardDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Job 40: view a reward task and take it (揭榜). */
@RunWith(RobolectricTestRunner.class)
public class RewardTakeTest {

    /**
     * The extra is put as an int, so a non-numeric id throws NumberFormatException here. The
     * helper returns only after getRewardDetail is non-null, so callers can read labels at once.
     */
    static RewardDetailActivity detail(String rewardId) {
        Intent intent = new Intent().putExtra("rewardId", Integer.parseInt(rewardId));
        RewardDetailActivity a = Robolectric.buildActivity(RewardDetailActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> a.getViewModel().getRewardDetail() != null);
        return a;
    }

    static String button(RewardDetailActivity a, int id) {
        // Throws ClassCastException if the id is not a Button.
        return ((Button) a.findViewById(id)).getText().toString();
    }

    static void confirm(String content) {
        // The newest dialog must be the confirm dialog, with the expected text in text_content;
        // text_right is the button that is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(content, ((TextView) dialog.findViewById(R.id.text_content)).getText().toString());
        dialog.findViewById(R.id.text_right).performClick();
    }

    @Test
    public void hunterTakesTaskButNotOneAppointedToAnother() {
        TestBackend.start();
        String publisher = TestBackend.register("13850004001", "pwd4001x");
        String other = TestBackend.register("13850004003", "pwd4003x");
        String open = RewardBrowseTest.publish(publisher, "市场调研R40", "4");
        // tUserId appoints this reward to other, not to the user who signs in below.
        String appointed = RewardBrowseTest.publish(publisher, "定向咨询R40", "4", "tUserId", other);
        TestBackend.signIn("13850004002", "pwd4002x");

        RewardDetailActivity a = detail(open);
        assertEquals("市场调研R40的说明", a.tv_task_description.getText().toString());
        // The hunter count reads (0) before taking the task and (1) after it.
        assertEquals(a.getString(R.string.text_hunter_information) + "(0)", a.tv_reciveOrderNum.getText().toString());
        assertEquals("揭榜该任务", button(a, R.id.btn_expose));
        a.findViewById(R.id.btn_expose).performClick();
        confirm("是否揭榜市场调研R40");
        TestBackend.waitFor(() -> "已揭榜该任务".equals(button(a, R.id.btn_expose)));
        assertEquals("揭榜成功", RewardSearchTest.toast());
        assertEquals(a.getString(R.string.text_hunter_information) + "(1)", a.tv_reciveOrderNum.getText().toString());

        RewardDetailActivity b = detail(appointed);
        b.findViewById(R.id.btn_expose).performClick();
        confirm("是否揭榜定向咨询R40");
        // Taking a task appointed to someone else passes the confirm step and is refused only by
        // the server's answer, shown as a toast.
        TestBackend.waitFor(() -> "该悬赏已指定猎手".equals(RewardSearchTest.toast()));
    }
}
