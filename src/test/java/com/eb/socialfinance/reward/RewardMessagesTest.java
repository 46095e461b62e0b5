/*
 * When a hunter recruits for a reward, the publisher gets a notice. In the message list, each
 * row's view v stays visible while the notice is unread. Clicking the row hides v at once and
 * opens the reward detail. A freshly built message list still shows v hidden, so the read state
 * survives a reload.
 */
package com.eb.socialfinance.reward;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.reward.RewardDetailActivity;
import com.eb.socialfinance.view.reward.RewardMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 47: read reward notifications; opening one shows the reward and marks it read. */
@RunWith(RobolectricTestRunner.class)
public class RewardMessagesTest {

    @Test
    public void unreadNoticeOpensTheRewardAndIsReadAfterwards() {
        TestBackend.start();
        String publisher = TestBackend.register("13850004701", "pwd4701x");
        String id = RewardBrowseTest.publish(publisher, "年报审计R47", "4");
        RewardAdoptTest.recruit(TestBackend.register("13850004702", "pwd4702x"), id);
        TestBackend.signIn("13850004701", "pwd4701x");

        RewardMsgActivity msgs = Robolectric.buildActivity(RewardMsgActivity.class).setup().get();
        RecyclerView list = msgs.findViewById(R.id.recyclerView);
        // The notice text joins the masked hunter phone and the reward name, and rows are matched
        // on this exact text.
        String text = "138****4702揭榜了你的悬赏「年报审计R47」";
        TestBackend.waitFor(() -> RewardBrowseTest.row(list, text) != null);
        View row = RewardBrowseTest.row(list, text);
        assertEquals(View.VISIBLE, row.findViewById(R.id.v).getVisibility());
        row.performClick();
        // This is checked right after the click without waiting, so the row must hide its marker
        // synchronously.
        assertEquals(View.GONE, RewardBrowseTest.row(list, text).findViewById(R.id.v).getVisibility());
        Intent toDetail = shadowOf(msgs).getNextStartedActivity();
        assertEquals(RewardDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        RewardDetailActivity detail = Robolectric.buildActivity(RewardDetailActivity.class, toDetail).setup().get();
        // publish sets the description to the name plus a fixed suffix, so seeing it shows that
        // the intent carried the right reward.
        TestBackend.waitFor(() -> "年报审计R47的说明".equals(detail.tv_task_description.getText().toString()));
        // A new activity loads the list again, so a GONE marker here shows the read state was not
        // kept only in the first list's views.
        RewardMsgActivity again = Robolectric.buildActivity(RewardMsgActivity.class).setup().get();
        RecyclerView list2 = again.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> RewardBrowseTest.row(list2, text) != null);
        assertEquals(View.GONE, RewardBrowseTest.row(list2, text).findViewById(R.id.v).getVisibility());
    }
}
