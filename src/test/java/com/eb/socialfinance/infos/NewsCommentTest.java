/*
 * Covers commenting from the article screen: a whitespace-only comment is refused by the app, a
 * real one is posted and shown, and a signed-out user gets the server's refusal. Each test
 * publishes its own article and checks commentSize in the backend details, so a refused comment
 * can be shown to have reached neither the list nor the count.
 */
package com.eb.socialfinance.infos;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 11: comment on an article; a blank comment is stopped by the app. */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentTest {

    @Test
    public void blankCommentIsStoppedAndACommentShowsUnderTheArticle() {
        TestBackend.start();
        String id = News.publish(TestBackend.switchTo("13810001101", "abc12345"), "F11评论");
        String reader = TestBackend.switchTo("13810001102", "abc12345");

        NewsInfoDetailsActivity detail = News.open(id);
        EditText input = detail.findViewById(R.id.et_comment);
        View send = detail.findViewById(R.id.tv_send);
        input.setText("   ");
        // Whitespace alone still shows the send button; the refusal only comes on sending.
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        assertEquals("请输入内容", News.toast());
        // The count is still 0, so the blank comment never reached the backend.
        assertEquals("0", News.details(reader, id).get("commentSize").getAsString());

        input.setText("写得真好");
        send.performClick();
        TestBackend.waitFor(() -> "评论成功".equals(News.toast()));
        // After success the input is cleared, and with no text left the send button hides again.
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, send.getVisibility());
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> comments.getChildCount() == 1);
        assertTrue(News.texts(comments.getChildAt(0)).contains("写得真好"));
        // The comment row shows the reader's masked number as the commenter.
        assertTrue(News.texts(comments.getChildAt(0)).contains("138****1102"));
    }

    @Test
    public void loggedOutCommentIsRefusedWithTheServersMessage() {
        TestBackend.start();
        String id = News.publish(TestBackend.switchTo("13810001103", "abc12345"), "F11未登录");
        // A userId of "0" stands for being signed out, so the refusal comes from the server as a
        // toast.
        PreferenceUtils.INSTANCE.commit("userId", "0");

        NewsInfoDetailsActivity detail = News.open(id);
        ((EditText) detail.findViewById(R.id.et_comment)).setText("路过");
        detail.findViewById(R.id.tv_send).performClick();
        TestBackend.waitFor(() -> "请先登录".equals(News.toast()));
        assertEquals("0", News.details("0", id).get("commentSize").getAsString());
    }
}
