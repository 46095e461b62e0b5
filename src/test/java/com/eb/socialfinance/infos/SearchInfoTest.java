/*
 * Drives SearchInfoActivity under Robolectric against TestBackend. The first test publishes a news
 * article and a question that share the keyword it later searches for. It then checks that the
 * screen's top button closes the screen when the field is empty, refuses a blank keyword, and
 * searches once text is typed. A search fills both result fragments, tapping a question opens its
 * details, and the back key records the keyword as a history chip. The second test checks that a
 * repeated keyword appears only once, most recent first, and that tapping a chip runs that search
 * again. Both tests clear the history before counting chips.
 */
package com.eb.socialfinance.infos;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.common.SearchInfoActivity;
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.eb.socialfinance.infos.QuestionDetailsTest.idOf;
import static com.eb.socialfinance.infos.QuestionDetailsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: search news and Q&A; the keyword is kept in the search history. */
@RunWith(RobolectricTestRunner.class)
public class SearchInfoTest {

    /**
     * Forces a measure pass with unspecified specs and a layout into a fixed 1000x3000 box, so
     * that adapter items become real child views that getChildAt can return and a click can reach.
     * Without this layout pass the list may report items in its adapter but have no children to
     * tap.
     */
    private static RecyclerView list(View page) {
        RecyclerView r = page.findViewById(R.id.recyclerView);
        r.measure(0, 0);
        r.layout(0, 0, 1000, 3000);
        return r;
    }

    @Test
    public void searchesNewsAndQuestionsAndKeepsHistory() {
        TestBackend.start();
        String user = TestBackend.signIn("13820002001", "pwd2001xy");
        // Takes an id from the article-type list through idOf, because publishing an article needs
        // a valid type.
        String typeId = idOf("typeId", TestBackend.get("info/newsInformation/getInfoArticleType"));
        // The article title and the question below both contain the searched keyword, so a single
        // search should match each kind once; imageText is itself a JSON string nested in a form
        // field.
        TestBackend.post("info/newsInformation/publishNewsArticle", "userId", user, "typeId", typeId, "title", "S20黄金走势",
                "imageText", "{\"imageText\":[{\"inputStr\":\"震荡\"}]}", "isOriginal", "1", "type", "1");
        TestBackend.post("info/interlocutionInfo/publishInterlocution", "userId", user, "content", "S20黄金能买吗", "images", "", "video", "");

        // Uses a throwaway instance because finishing it would end the rest of the test. With the
        // field still empty, tv_cancel acts as a close button.
        SearchInfoActivity closing = Robolectric.buildActivity(SearchInfoActivity.class).setup().get();
        closing.findViewById(R.id.tv_cancel).performClick();
        assertTrue(closing.isFinishing());

        SearchInfoActivity a = Robolectric.buildActivity(SearchInfoActivity.class).setup().get();
        EditText edit = a.findViewById(R.id.edit_search);
        TextView button = a.findViewById(R.id.tv_cancel);
        ViewGroup history = a.findViewById(R.id.autoFlowlayout_herstory);
        // Clears any earlier history so that the later counts of one chip and then zero chips
        // start from nothing.
        a.findViewById(R.id.delete_herstory).performClick();
        TestBackend.waitFor(() -> history.getChildCount() == 0);
        // Whitespace-only input is treated as empty and only produces a toast.
        edit.setText("  ");
        button.performClick();
        assertEquals("请填写搜索内容", toast());

        edit.setText("S20黄金");
        // Once the field has text, the same tv_cancel view is relabelled as the search button.
        assertEquals("搜索", button.getText().toString());
        button.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search_result).getVisibility());
        // Results arrive asynchronously, so the test polls the adapter count rather than asserting
        // at once.
        TestBackend.waitFor(() -> list(a.searchInfosNewFragment.getView()).getAdapter().getItemCount() == 2);
        RecyclerView questions = list(a.searchInfosQuestionAndAnswerFragment.getView());
        TestBackend.waitFor(() -> questions.getAdapter().getItemCount() == 1);
        // Fetches the list again through the helper so it is laid out after the adapter filled;
        // otherwise child 0 may not exist yet.
        list(a.searchInfosQuestionAndAnswerFragment.getView()).getChildAt(0).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionAndAnswerDetailsActivity.class.getName(), details.getComponent().getClassName());

        // Back on the result view returns to the history view and saves the keyword, which shows
        // up as one chip.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestBackend.waitFor(() -> history.getChildCount() == 1);
        assertEquals("S20黄金", ((TextView) history.getChildAt(0).findViewById(R.id.tv_attr_tag)).getText().toString());

        a.findViewById(R.id.delete_herstory).performClick();
        TestBackend.waitFor(() -> history.getChildCount() == 0);
    }

    @Test
    public void aRepeatedKeywordIsKeptOnceOnTopAndAChipSearchesAgain() {
        TestBackend.start();
        SearchInfoActivity a = Robolectric.buildActivity(SearchInfoActivity.class).setup().get();
        EditText edit = a.findViewById(R.id.edit_search);
        ViewGroup history = a.findViewById(R.id.autoFlowlayout_herstory);
        a.findViewById(R.id.delete_herstory).performClick();
        TestBackend.waitFor(() -> history.getChildCount() == 0);
        // The first keyword is searched twice, with another in between, to test de-duplication and
        // ordering.
        for (String k : new String[]{"S20b甲", "S20b乙", "S20b甲"}) {
            edit.setText(k);
            a.findViewById(R.id.tv_cancel).performClick();
            // waitFor is used only as a half-second pause, giving each search and each back press
            // time to finish before the next step.
            long t = System.currentTimeMillis() + 500;
            TestBackend.waitFor(() -> System.currentTimeMillis() > t);
            a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            long t2 = System.currentTimeMillis() + 500;
            TestBackend.waitFor(() -> System.currentTimeMillis() > t2);
        }
        // Waits for at least two chips, then requires exactly two in order. The repeated keyword
        // is first and appears once, and the other keyword follows it.
        TestBackend.waitFor(() -> history.getChildCount() >= 2);
        StringBuilder chips = new StringBuilder();
        for (int i = 0; i < history.getChildCount(); i++) chips.append(((TextView) history.getChildAt(i).findViewById(R.id.tv_attr_tag)).getText()).append(' ');
        assertEquals("S20b甲 S20b乙 ", chips.toString());

        // Chip 1 holds the second keyword; tapping it must copy that keyword into the field and
        // show results without a fresh tap on search.
        history.getChildAt(1).performClick();
        assertEquals("S20b乙", edit.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search_result).getVisibility());
    }
}
