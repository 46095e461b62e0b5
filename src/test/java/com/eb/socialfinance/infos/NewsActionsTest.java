/*
 * Takes one article through the detail screen's actions as a second user: like, collect, report
 * and share, then opens it again from My collection. The author publishes and the reader switches
 * in before the screen opens, so every action is made as the reader. Results are checked in the
 * UI, in the toast and in the backend: giveState from the article details, and the report list for
 * a row with this article's id and reason.
 */
package com.eb.socialfinance.infos;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity;
import com.eb.socialfinance.view.mine.MyCollectionActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: like, collect, report and share an article, then find it in My collection. */
@RunWith(RobolectricTestRunner.class)
public class NewsActionsTest {

    @Test
    public void likeCollectReportAndShareAnArticleThenOpenItFromMyCollection() {
        TestBackend.start();
        // switchTo returns the user id, which is used here as the author; the later switch makes
        // the reader the user for the rest of the test.
        String id = News.publish(TestBackend.switchTo("13810001001", "abc12345"), "F10收藏");
        String reader = TestBackend.switchTo("13810001002", "abc12345");

        NewsInfoDetailsActivity detail = News.open(id);
        TextView likes = detail.findViewById(R.id.tv_give_size);
        // Waits until the count has loaded as 0, so the like is not overwritten by the first load
        // finishing late.
        TestBackend.waitFor(() -> "0".equals(likes.getText().toString()));
        detail.findViewById(R.id.fl_give).performClick();
        TestBackend.waitFor(() -> "1".equals(likes.getText().toString()));
        assertEquals("1", News.details(reader, id).get("giveState").getAsString());

        detail.findViewById(R.id.iv_collect).performClick();
        TestBackend.waitFor(() -> "收藏成功".equals(News.toast()));

        detail.findViewById(R.id.tv_report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        // Index 1 is used because the test expects "低俗色情" there; the reasons load asynchronously.
        TestBackend.waitFor(() -> reasons.getChildCount() > 1);
        assertTrue(News.texts(reasons.getChildAt(1)).contains("低俗色情"));
        reasons.getChildAt(1).performClick();
        report.findViewById(R.id.tv_confirm).performClick();
        TestBackend.waitFor(() -> "举报成功".equals(News.toast()));
        boolean reported = false;
        for (JsonElement r : News.data(TestBackend.get("tbhReportControler/getquestion")).getAsJsonArray())
            reported |= r.getAsJsonObject().get("objectId").getAsString().equals(id) && r.getAsJsonObject().get("content").getAsString().equals("低俗色情");
        assertTrue(reported);

        detail.findViewById(R.id.textRight).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.tv_qq_friend).performClick();
        assertFalse(share.isShowing());
        // The share dialog closes and the app reports the share as cancelled.
        assertEquals("分享取消", News.toast());

        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView rows = collection.findViewById(R.id.recyclerView);
        // Only the article collected above is expected, so the list has exactly one row.
        TestBackend.waitFor(() -> rows.getChildCount() == 1);
        assertTrue(News.texts(rows.getChildAt(0)).contains("F10收藏"));
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(collection).getNextStartedActivity();
        assertEquals(NewsInfoDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The collection row opens the same article by passing its id as the "id" extra.
        assertEquals(id, open.getStringExtra("id"));
    }
}
