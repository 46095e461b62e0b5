/*
 * Covers a comment thread opened from an article: the thread lists the comment and its reply,
 * takes a like on the comment, and takes a reply to a reply. The comment and the author's reply
 * are created through the backend, and a third user then opens the screens, so every UI action is
 * made as that reader. The end checks read the backend's reply list and the article details to
 * confirm who replied to whom and that the like was stored.
 */
package com.eb.socialfinance.infos;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.infos.NewsInfoCommentListActivity;
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: open a comment's thread from the article, like the comment, reply to a reply. */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentThreadTest {

    @Test
    public void threadShowsTheCommentAndRepliesAndTakesALikeAndAReplyToAReply() {
        TestBackend.start();
        String author = TestBackend.switchTo("13810001201", "abc12345");
        String id = News.publish(author, "F12讨论");
        String commenter = TestBackend.switchTo("13810001202", "abc12345");
        TestBackend.post("info/newsInformation/infoArticleComment", "userId", commenter, "articleId", id, "content", "F12评论");
        // The comment's atCommentId is read from the article details; the reply below and the
        // final check both use it.
        String commentId = News.details(author, id).getAsJsonArray("articleComment").get(0).getAsJsonObject().get("atCommentId").getAsString();
        // The author replies to the commenter, giving the thread one reply.
        TestBackend.post("info/newsInformation/newsInfoCommentReply", "arguedUserId", commenter, "replyUserId", author, "atCommentId", commentId, "content", "作者回复");
        String reader = TestBackend.switchTo("13810001203", "abc12345");

        NewsInfoDetailsActivity detail = News.open(id);
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> comments.getChildCount() == 1);
        TextView replies = comments.getChildAt(0).findViewById(R.id.tv_reply);
        // The comment row shows its reply count, and clicking it opens the thread screen.
        assertEquals("1回复", replies.getText().toString());
        replies.performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewsInfoCommentListActivity.class.getName(), open.getComponent().getClassName());

        NewsInfoCommentListActivity thread = Robolectric.buildActivity(NewsInfoCommentListActivity.class, open).setup().get();
        RecyclerView list = thread.findViewById(R.id.recyclerView);
        // Two rows: the comment itself first, then the author's reply.
        TestBackend.waitFor(() -> list.getChildCount() == 2);
        assertEquals("F12评论", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // A reply is shown as "回复 <masked commenter> ：<text>".
        assertEquals("回复 138****1202 ：作者回复", ((TextView) list.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());

        TextView likes = list.getChildAt(0).findViewById(R.id.tv_good_count);
        assertEquals("0", likes.getText().toString());
        list.getChildAt(0).findViewById(R.id.iv_good).performClick();
        TestBackend.waitFor(() -> "1".equals(likes.getText().toString()));

        // Replying to the author's reply targets the author, so the hint names the author's masked
        // number.
        list.getChildAt(1).findViewById(R.id.tv_reply).performClick();
        EditText input = thread.findViewById(R.id.et_comment);
        assertEquals("回复 138****1201 ：", input.getHint().toString());
        input.setText("同意作者");
        thread.findViewById(R.id.tv_send).performClick();
        TestBackend.waitFor(() -> "回复成功".equals(News.toast()));
        // The adapter reaches three items before the new row is on screen, so the list is scrolled
        // to position 2 and the text is polled.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.scrollToPosition(2);
        TestBackend.waitFor(() -> News.texts(list).contains("回复 138****1201 ：同意作者"));

        JsonArray thread2 = News.data(TestBackend.post("info/newsInformation/getInfoCommentReplyList", "atCommentId", commentId, "page", "1")).getAsJsonArray();
        JsonObject last = thread2.get(1).getAsJsonObject();
        // Index 1 on page 1 is the reader's new reply, addressed to the author.
        assertEquals(reader, last.get("replyUserId").getAsString());
        assertEquals(author, last.get("replyedUserId").getAsString());
        JsonObject comment = News.details(reader, id).getAsJsonArray("articleComment").get(0).getAsJsonObject();
        // The reader's like is stored on the comment as commentGiveStatus 1.
        assertEquals(1, comment.get("commentGiveStatus").getAsInt());
    }
}
