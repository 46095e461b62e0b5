/*
 * Checks what the article screen shows for a published article and that a recommendation opens its
 * own article. Two articles by the same author are published and the second is opened; the test
 * checks the masked author, the original label, the view count, the URL loaded into the WebView,
 * and the recommendation row, which must start NewsInfoDetailsActivity with the first article's
 * id.
 */
package com.eb.socialfinance.infos;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.config.AppDataConfig;
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: an article shows its author, page and recommendations; a recommendation opens that article. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsTest {

    @Test
    public void articleShowsAuthorPageAndRecommendationsThatOpenTheirArticle() {
        TestBackend.start();
        String author = TestBackend.switchTo("13810000901", "abc12345");
        // Published first, so the test expects it as the recommendation under the second article.
        String other = News.publish(author, "F9推荐");
        String id = News.publish(author, "F9正文");

        NewsInfoDetailsActivity detail = News.open(id);
        TextView user = detail.findViewById(R.id.tv_username);
        TestBackend.waitFor(() -> user.getText().length() > 0);
        assertEquals("138****0901", user.getText().toString());
        assertEquals("原创", ((TextView) detail.findViewById(R.id.tv_original)).getText().toString());
        // Opening the screen counts as the one view.
        assertEquals("浏览1", ((TextView) detail.findViewById(R.id.tv_browse_size)).getText().toString());
        // The WebView is the first child of ll_webView and loads the H5 host followed by the
        // article id.
        WebView page = (WebView) ((ViewGroup) detail.findViewById(R.id.ll_webView)).getChildAt(0);
        assertEquals(AppDataConfig.INSTANCE.getHOST_H5_API() + id, shadowOf(page).getLastLoadedUrl());

        RecyclerView recommend = detail.findViewById(R.id.recyclerView_recommend);
        TestBackend.waitFor(() -> recommend.getChildCount() > 0);
        assertTrue(News.texts(recommend.getChildAt(0)).contains("F9推荐"));
        recommend.getChildAt(0).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewsInfoDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The recommendation opens the other article by its id, not the one being read.
        assertEquals(other, next.getStringExtra("id"));
    }
}
