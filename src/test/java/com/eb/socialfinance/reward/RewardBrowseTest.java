/*
 * Holds the reward helpers shared by the other reward tests, plus the browse test itself. publish
 * creates a reward over the backend and recovers its id by searching the list by name. rewardList,
 * row and has find list rows by exact TextView text after forcing a layout. The test publishes two
 * rewards of different types, checks the list, waits for an unread badge of one, and then filters
 * by type.
 */
package com.eb.socialfinance.reward;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.home.HomeActivity;
import com.eb.socialfinance.view.home.fragment.RewardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 38: browse the reward list, filter it by reward type, see the unread-message badge. */
@RunWith(RobolectricTestRunner.class)
public class RewardBrowseTest {

    /**
     * The form is built as alternating key/value strings with the extra pairs appended. The
     * publish reply is not parsed, so the id is read back by searching the list by name.
     */
    static String publish(String userId, String name, String type, String... more) {
        String[] p = {"userId", userId, "rewardName", name, "rewardType", type, "rewardPrice", "0", "depict", name + "的说明"};
        String[] all = java.util.Arrays.copyOf(p, p.length + more.length);
        System.arraycopy(more, 0, all, p.length, more.length);
        TestBackend.post("rewardController/punlishReword", all);
        // The pattern takes the flat JSON object holding exactly this rewardName, with no nested
        // braces. The name goes into the regex unescaped, so it must contain no regex
        // metacharacters.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{[^{}]*\"rewardName\":\"" + name + "\"[^{}]*").matcher(
                TestBackend.get("rewardController/rewardList", "rewardName", name, "flag", String.join(",", more).contains("genre,2") ? "2" : "0", "page", "1"));
        assertTrue(m.find());
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("\"rewardId\":(\\d+)").matcher(m.group());
        assertTrue(id.find());
        return id.group(1);
    }

    /** The reward list itself (the tab pages above it hold empty lists with the same id). */
    static RecyclerView rewardList(RewardFragment reward) {
        // The real list is the last child of the column holding the view pager; the pages above it
        // reuse the same id.
        ViewGroup column = (ViewGroup) reward.getView().findViewById(R.id.viewpager).getParent();
        return (RecyclerView) column.getChildAt(column.getChildCount() - 1);
    }

    static View row(RecyclerView list, String text) {
        // Measuring and laying out into a 1000×5000 area makes the RecyclerView bind its rows;
        // only rows that fit inside that area are searched.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) if (has(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }

    static boolean has(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        // Searches the subtree depth-first and needs the whole text to match, not a substring.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void listsRewardsFiltersByTypeAndShowsUnreadCount() throws Exception {
        TestBackend.start();
        String publisher = TestBackend.register("13850003801", "pwd3801x");
        String hunter = TestBackend.signIn("13850003802", "pwd3802x");
        publish(publisher, "海报设计R38", "1");
        // Only this reward names the signed-in hunter through tUserId, and the badge check below
        // expects exactly one unread item.
        publish(publisher, "网站开发R38", "2", "tUserId", hunter);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RewardFragment reward = home.rewardFragment;
        RecyclerView list = rewardList(reward);
        TestBackend.waitFor(() -> row(list, "海报设计R38") != null && row(list, "网站开发R38") != null);
        assertEquals("了解详情", ((TextView) row(list, "海报设计R38").findViewById(R.id.tv_expose)).getText().toString());
        // The badge count sits in a field named number; it is read by reflection and polled until
        // it reaches 1.
        java.lang.reflect.Field number = reward.qBadgeView.getClass().getDeclaredField("number");
        number.setAccessible(true);
        TestBackend.waitFor(() -> {
            try { return number.getInt(reward.qBadgeView) == 1; } catch (IllegalAccessException e) { throw new AssertionError(e); }
        });

        // The tab layout's first child holds the tab views; clicking the first tab opens allPopup
        // with the filter controls.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) reward.getView().findViewById(R.id.sTabLayout)).getChildAt(0);
        tabs.getChildAt(0).performClick();
        View filter = reward.allPopup.getContentView();
        filter.findViewById(R.id.tv_reward_sort).performClick();
        RecyclerView types = filter.findViewById(R.id.recyclerViewSort);
        // Choosing this filter entry must keep the second reward in the list and drop the first.
        row(types, "开发").performClick();
        TestBackend.waitFor(() -> row(list, "网站开发R38") != null && row(list, "海报设计R38") == null);
    }
}
