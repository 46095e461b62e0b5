/*
 * Exercises comments on a single answer under Robolectric. The backend is seeded with a question
 * and one answer, and the answer's comment screen is opened by its id. The test then sends an
 * empty comment, a real comment, a like on that comment and a reply to it. row lays out a list and
 * returns its first child. It is called afresh after every change, because RecyclerView can rebind
 * or replace its child views and an earlier row reference could be stale.
 */
package com.eb.socialfinance.infos;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsCommentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.eb.socialfinance.infos.QuestionDetailsTest.idOf;
import static com.eb.socialfinance.infos.QuestionDetailsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: comment on an answer, like a comment and reply to it. */
@RunWith(RobolectricTestRunner.class)
public class QuestionCommentTest {

    /**
     * Without measure and layout a RecyclerView has no children, and fixed 1000 by 2000 bounds are
     * enough to show the first row. Returns null while the list is empty.
     */
    private static View row(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void commentsLikesAndRepliesOnAnAnswer() {
        TestBackend.start();
        String asker = TestBackend.signIn("13820001601", "pwd1601xy");
        TestBackend.post("info/interlocutionInfo/publishInterlocution", "userId", asker, "content", "Q16 基金定投", "images", "", "video", "");
        // idOf takes the first matching numeric id in the raw JSON, so the content text must be
        // distinct enough that the first match is this question.
        String qid = idOf("interlocutionId", TestBackend.post("info/interlocutionInfo/getInterlocutionList", "content", "Q16 基金定投", "page", "1"));
        TestBackend.post("info/interlocutionInfo/interlocutionReply", "userId", asker, "interlocutionId", qid, "content", "长期坚持", "images", "", "video", "");
        // interReplyId is read from the details response, which holds only the one answer just
        // posted.
        String replyId = idOf("interReplyId", TestBackend.post("info/interlocutionInfo/getInterlocutionDetails", "interlocutionId", qid, "userId", asker, "page", "1"));

        // The string id is parsed because the comment screen is given interReplyId as an int
        // extra.
        QuestionAndAnswerDetailsCommentActivity a = Robolectric.buildActivity(QuestionAndAnswerDetailsCommentActivity.class,
                new Intent().putExtra("interReplyId", Integer.parseInt(replyId))).setup().get();
        EditText input = a.findViewById(R.id.etComment);
        a.findViewById(R.id.tv_send).performClick();
        // Sending with an empty input must be refused by toast before anything is posted.
        assertEquals("请输入内容", toast());

        input.setText("说得好");
        a.findViewById(R.id.tv_send).performClick();
        TestBackend.waitFor(() -> "评论成功".equals(toast()));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The success toast appears before the list refreshes, so the test waits separately for
        // exactly one item.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("说得好", ((TextView) row(list).findViewById(R.id.tv_content)).getText().toString());

        row(list).findViewById(R.id.iv_good).performClick();
        // Liked state is read from the resource the like icon's drawable was created from;
        // icon_stick_sel is the selected one.
        TestBackend.waitFor(() -> shadowOf(((ImageView) row(list).findViewById(R.id.iv_good)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_stick_sel);

        // Tapping reply puts the shared input into reply mode, which shows as a hint starting with
        // the reply prefix, so the next send posts a reply rather than a new comment.
        row(list).findViewById(R.id.tv_reply).performClick();
        assertTrue(input.getHint().toString().startsWith("回复"));
        input.setText("谢谢");
        a.findViewById(R.id.tv_send).performClick();
        TestBackend.waitFor(() -> "回复成功".equals(toast()));
        // Replies live in a nested RecyclerView inside the comment row, taken from a fresh row.
        // Its adapter may still be null until the replies load, hence the null check in the wait.
        RecyclerView replies = row(list).findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1);
        assertTrue(((TextView) row(replies).findViewById(R.id.tv)).getText().toString().contains("谢谢"));
    }
}
