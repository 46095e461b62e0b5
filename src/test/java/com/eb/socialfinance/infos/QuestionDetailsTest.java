/*
 * Covers the question details screen under Robolectric and also hosts idOf and toast, which the
 * other question and publish tests import. Each test seeds the backend by posting a question and
 * one answer, finds the question id by its content, and opens the screen with that id as a string
 * extra. The first test walks through a like, a collect, a text report and an answer posted from
 * the reply screen, then checks that the open screen's answer count updates. The second checks
 * that second taps undo the like and the collect, and that the reason-list report needs a choice.
 */
package com.eb.socialfinance.infos;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.infos.QuestionAndAnswerDetailsActivity;
import com.eb.socialfinance.view.infos.QuestionAndAnswerReplyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: read a question and its answers; like an answer, collect and report the question, answer it from there. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailsTest {

    /**
     * Matches the key followed by digits, with or without a quote: both "interlocutionId":"37" and
     * "interlocutionId":37 give 37. If the key is absent, the assertion fails with the whole JSON
     * as its message, so the response is visible in the failure.
     */
    static String idOf(String key, String json) {
        Matcher m = Pattern.compile("\"" + key + "\":\"?(\\d+)").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    /**
     * Returns the text of the most recent toast, or null if none has been shown. The toast's view
     * is cast to TextView. Because it returns the latest toast rather than a new one, it can
     * return an older message, which is why callers wait for a specific text.
     */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void readsQuestionLikesAnswerCollectsAndReports() {
        TestBackend.start();
        String asker = TestBackend.signIn("13820001401", "pwd1401xy");
        TestBackend.post("info/interlocutionInfo/publishInterlocution", "userId", asker, "content", "Q14 何为复利", "images", "", "video", "");
        String qid = idOf("interlocutionId", TestBackend.post("info/interlocutionInfo/getInterlocutionList", "content", "Q14 何为复利", "page", "1"));
        TestBackend.post("info/interlocutionInfo/interlocutionReply", "userId", asker, "interlocutionId", qid, "content", "利滚利", "images", "", "video", "");

        Intent intent = new Intent().putExtra("interlocutionId", qid);
        // Here the id goes in as a String extra, unlike the int extras the reply and comment
        // screens are given.
        QuestionAndAnswerDetailsActivity a = Robolectric.buildActivity(QuestionAndAnswerDetailsActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.tv_title);
        // Details load asynchronously, so the test waits for the title before reading the answer
        // count and the rows.
        TestBackend.waitFor(() -> "Q14 何为复利".equals(title.getText().toString()));
        // The count text is the number of answers followed by a suffix, so one seeded answer gives
        // 1.
        assertEquals("1回答", ((TextView) a.findViewById(R.id.tv_answerAndCollect)).getText().toString());
        RecyclerView answers = a.findViewById(R.id.recyclerView);
        answers.measure(0, 0);
        answers.layout(0, 0, 1000, 2000);
        assertEquals("利滚利", ((TextView) answers.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        answers.getChildAt(0).findViewById(R.id.ll_good).performClick();
        TestBackend.waitFor(() -> "点赞成功".equals(toast()));
        // The like toast is backed up by reading the backend details for the same user, where
        // replyGiveState must now be 1.
        String details = TestBackend.post("info/interlocutionInfo/getInterlocutionDetails", "interlocutionId", qid, "userId", asker, "page", "1");
        assertTrue(details, details.contains("\"replyGiveState\":1"));

        a.findViewById(R.id.ll_collect).performClick();
        TestBackend.waitFor(() -> "收藏成功".equals(toast()));
        details = TestBackend.post("info/interlocutionInfo/getInterlocutionDetails", "interlocutionId", qid, "userId", asker, "page", "1");
        assertTrue(details, details.contains("\"collectState\":1"));

        // Confirming a report with an empty reason must be refused locally; once text is typed,
        // the report goes through.
        a.findViewById(R.id.ll_port).performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.text_sure).performClick();
        assertEquals("举报内容不能为空", toast());
        ((EditText) d.findViewById(R.id.et_accusation)).setText("广告");
        d.findViewById(R.id.text_sure).performClick();
        TestBackend.waitFor(() -> "举报成功".equals(toast()));

        // The answer button only starts the reply screen, so the test builds that screen from the
        // captured intent. The intent must carry the question id as an int, even though this
        // screen was given it as a string.
        a.findViewById(R.id.tv_answer).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionAndAnswerReplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.parseInt(qid), next.getIntExtra("interlocutionId", 0));
        QuestionAndAnswerReplyActivity reply = Robolectric.buildActivity(QuestionAndAnswerReplyActivity.class, next).setup().get();
        ((EditText) reply.findViewById(R.id.editPublishContent)).setText("复利是利上加利");
        reply.findViewById(R.id.textRight).performClick();
        // Posting from the reply screen must raise the still-open details screen's count from 1 to
        // 2 without the test reloading it.
        TestBackend.waitFor(() -> "2回答".equals(((TextView) a.findViewById(R.id.tv_answerAndCollect)).getText().toString()));
    }

    /**
     * Lays out the answer list and returns its first row, or null before the answers arrive. It is
     * rerun on every check so the waits see freshly bound rows.
     */
    private static View answerRow(QuestionAndAnswerDetailsActivity a) {
        RecyclerView answers = a.findViewById(R.id.recyclerView);
        answers.measure(0, 0);
        answers.layout(0, 0, 1000, 2000);
        return answers.getChildAt(0);
    }

    @Test
    public void secondTapsUndoLikeAndCollectAndReportNeedsAReason() {
        TestBackend.start();
        String user = TestBackend.signIn("13820001411", "pwd1411xy");
        TestBackend.post("info/interlocutionInfo/publishInterlocution", "userId", user, "content", "Q14b 债券风险", "images", "", "video", "");
        String qid = idOf("interlocutionId", TestBackend.post("info/interlocutionInfo/getInterlocutionList", "content", "Q14b 债券风险", "page", "1"));
        TestBackend.post("info/interlocutionInfo/interlocutionReply", "userId", user, "interlocutionId", qid, "content", "看评级", "images", "", "video", "");
        QuestionAndAnswerDetailsActivity a = Robolectric.buildActivity(QuestionAndAnswerDetailsActivity.class,
                new Intent().putExtra("interlocutionId", qid)).setup().get();
        TestBackend.waitFor(() -> answerRow(a) != null);

        answerRow(a).findViewById(R.id.ll_good).performClick();
        // Like state is read from the icon's source resource: icon_zan_sel after the first tap and
        // icon_zan_nor after the second.
        TestBackend.waitFor(() -> shadowOf(((ImageView) answerRow(a).findViewById(R.id.iv_good)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_zan_sel);
        answerRow(a).findViewById(R.id.ll_good).performClick();
        TestBackend.waitFor(() -> "已取消点赞".equals(toast())
                && shadowOf(((ImageView) answerRow(a).findViewById(R.id.iv_good)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_zan_nor);
        a.findViewById(R.id.ll_collect).performClick();
        TestBackend.waitFor(() -> "收藏成功".equals(toast()));
        a.findViewById(R.id.ll_collect).performClick();
        TestBackend.waitFor(() -> "已取消收藏".equals(toast()));
        String details = TestBackend.post("info/interlocutionInfo/getInterlocutionDetails", "interlocutionId", qid, "userId", user, "page", "1");
        // Both toggles were tapped twice, so the backend must show replyGiveState and collectState
        // back at 0.
        assertTrue(details, details.contains("\"replyGiveState\":0") && details.contains("\"collectState\":0"));

        a.findViewById(R.id.ll_port).performClick();
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Pressing tv_confirm with no reason selected must be refused by toast.
        d.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择举报原因", toast());
        RecyclerView reasons = d.findViewById(R.id.recyclerView);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        // Child 3 is the fourth reason. The backend record must then hold this question's id, that
        // reason's text and type 5, so changing the reason order or this index changes the
        // expected record.
        reasons.getChildAt(3).performClick();
        d.findViewById(R.id.tv_confirm).performClick();
        TestBackend.waitFor(() -> "举报成功".equals(toast()));
        assertTrue(TestBackend.get("tbhReportControler/getquestion").contains("{\"objectId\":\"" + qid + "\",\"content\":\"广告软文\",\"type\":\"5\""));
    }
}
