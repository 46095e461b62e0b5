/*
 * A hunter opens the reward's group conversation from the reward detail, sends a message, and sees
 * it shown. The publisher, opening the same reward, gets a refusal toast and no chat is started.
 * The conversation target id joins the reward id, the hunter id and the publisher id. find is a
 * depth-first search used to reach the chat widgets, which are located by type rather than by id.
 */
package com.eb.socialfinance.reward;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.ConversationActivity;
import com.eb.socialfinance.view.reward.RewardDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.eb.socialfinance.reward.RewardTakeTest.detail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 44: chat with the publisher of a reward in its group conversation. */
@RunWith(RobolectricTestRunner.class)
public class RewardChatTest {

    /**
     * Searches pre-order, so it returns the root itself if it matches, otherwise the first match
     * in child order, or null if there is none.
     */
    static <T extends android.view.View> T find(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void hunterOpensRewardGroupChatButPublisherCannotChatWithHimself() {
        TestBackend.start();
        String publisher = TestBackend.register("13850004401", "pwd4401x");
        String id = RewardBrowseTest.publish(publisher, "财务咨询R44", "4");
        String hunter = TestBackend.signIn("13850004402", "pwd4402x");

        RewardDetailActivity a = detail(id);
        while (shadowOf(a).getNextStartedActivity() != null) ;
        a.findViewById(R.id.textRight).performClick();
        TestBackend.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent chat = shadowOf(a).getNextStartedActivity();
        // The chat intent is matched through the package manager rather than by component, so
        // resolveActivity shows which activity it reaches.
        assertEquals(ConversationActivity.class.getName(), a.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        // For reward 5, hunter 9 and publisher 3, the target id is "5_9_3".
        assertEquals(id + "_" + hunter + "_" + publisher, chat.getData().getQueryParameter("targetId"));

        ConversationActivity c = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        assertEquals("财务咨询R44", ((TextView) c.findViewById(R.id.textTitle)).getText().toString());
        android.view.View content = c.findViewById(R.id.rong_content);
        // The first EditText and first Button under rong_content are taken as the input and send
        // controls; adding an earlier one of either type would change what is found.
        find(content, EditText.class).setText("什么时候方便沟通？");
        find(content, Button.class).performClick();
        // The sent text appearing anywhere under the content view shows that the message was
        // posted.
        TestBackend.waitFor(() -> RewardBrowseTest.has(content, "什么时候方便沟通？"));

        TestBackend.switchTo("13850004401", "pwd4401x");
        RewardDetailActivity own = detail(id);
        while (shadowOf(own).getNextStartedActivity() != null) ;
        own.findViewById(R.id.textRight).performClick();
        TestBackend.waitFor(() -> "不能和自己发起聊天".equals(RewardSearchTest.toast()));
        // peek is used so that nothing is consumed; a null result means no activity was started.
        assertTrue(shadowOf(own).peekNextStartedActivity() == null);
    }
}
