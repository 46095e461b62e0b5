/*
 * Robolectric test of SearchRewardActivity against TestBackend. The tv_cancel view does two jobs:
 * with an empty box it closes the screen, and once text is typed it reads "搜索" and runs the
 * search. The test publishes two rewards whose names differ, searches a keyword that matches one
 * of them, and opens that row. It then goes back with the back key and checks the search history,
 * both on the same screen and after a new launch. The static toast helper is shared by the other
 * reward tests.
 */
package com.eb.socialfinance.reward;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.common.SearchRewardActivity;
import com.eb.socialfinance.view.reward.RewardDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 39: search reward tasks by keyword; the keyword is kept in the search history. */
@RunWith(RobolectricTestRunner.class)
public class RewardSearchTest {

    /**
     * Reads the newest toast that ShadowToast recorded. It gives null if none was shown, and it
     * assumes the toast's view is a TextView, since a custom view would throw a
     * ClassCastException.
     */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void searchFindsRewardAndKeepsKeywordInHistory() {
        TestBackend.start();
        String publisher = TestBackend.register("13850003901", "pwd3901x");
        RewardBrowseTest.publish(publisher, "合同翻译R39", "5");
        RewardBrowseTest.publish(publisher, "文案策划R39", "3");
        TestBackend.signIn("13850003902", "pwd3902x");

        // With an empty box, tv_cancel closes the screen.
        SearchRewardActivity closing = Robolectric.buildActivity(SearchRewardActivity.class).setup().get();
        closing.findViewById(R.id.tv_cancel).performClick();
        assertTrue(closing.isFinishing());

        SearchRewardActivity search = Robolectric.buildActivity(SearchRewardActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.editSearch);
        TextView go = search.findViewById(R.id.tv_cancel);
        // A keyword of only spaces counts as empty and gets the fill-in toast.
        edit.setText("  ");
        go.performClick();
        assertEquals("请填写搜索内容", toast());

        edit.setText("翻译R39");
        assertEquals("搜索", go.getText().toString());
        go.performClick();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> RewardBrowseTest.row(list, "合同翻译R39") != null);
        // The keyword matches only the first title, so the second reward must not appear in the
        // results.
        assertNull(RewardBrowseTest.row(list, "文案策划R39"));
        RewardBrowseTest.row(list, "合同翻译R39").findViewById(R.id.ll_itemView).performClick();
        // The row click is checked only by the intent it starts, because Robolectric does not
        // launch the detail screen.
        assertEquals(RewardDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // Back from the results returns to the history panel instead of finishing the screen.
        search.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, search.findViewById(R.id.llSearchHistory).getVisibility());
        SearchRewardActivity again = Robolectric.buildActivity(SearchRewardActivity.class).setup().get();
        ViewGroup history = again.findViewById(R.id.autoFlowlayout_herstory);
        // History loads asynchronously on a fresh launch. Exactly one entry is expected, so the
        // space-only attempt was not saved.
        TestBackend.waitFor(() -> history.getChildCount() == 1);
        assertEquals("翻译R39", ((TextView) history.getChildAt(0).findViewById(R.id.tv_attr_tag)).getText().toString());
    }
}
