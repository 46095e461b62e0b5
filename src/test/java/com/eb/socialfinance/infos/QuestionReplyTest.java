/*
 * Tests the answer screen for a question under Robolectric against the test backend. The first
 * test adds an image by laying out the image grid, tapping its last cell, choosing the album
 * option and returning a faked picker result. It then posts text and checks the stored answer. The
 * second checks that an empty answer is refused while the screen stays open, and that leaving with
 * a draft asks for confirmation before finishing.
 */
package com.eb.socialfinance.infos;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.infos.QuestionAndAnswerReplyActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: answer a question with text and an image picked through the picker. */
@RunWith(RobolectricTestRunner.class)
public class QuestionReplyTest {

    @Test
    public void answersWithTextAndImage() throws Exception {
        TestBackend.start();
        String user = TestBackend.signIn("13820001501", "pwd1501xy");
        TestBackend.post("info/interlocutionInfo/publishInterlocution", "userId", user, "content", "Q15 如何记账", "images", "", "video", "");
        // The question is created through the backend and its id is read back from the list by
        // content, so the screen starts from an existing question.
        String qid = QuestionDetailsTest.idOf("interlocutionId", TestBackend.post("info/interlocutionInfo/getInterlocutionList", "content", "Q15 如何记账", "page", "1"));

        // The reply screen is given the question id as an int extra.
        QuestionAndAnswerReplyActivity a = Robolectric.buildActivity(QuestionAndAnswerReplyActivity.class,
                new Intent().putExtra("interlocutionId", Integer.parseInt(qid))).setup().get();
        GridView grid = a.findViewById(R.id.gridImage);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        // The grid must be laid out before it has children; tapping its last cell opens the image
        // source dialog.
        grid.performItemClick(grid.getChildAt(grid.getChildCount() - 1), grid.getChildCount() - 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_go_album).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // The album option must start PictureSelectorActivity for a result, and that captured
        // intent is the one the faked result is delivered against.
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());

        // Builds the same six-byte temp file that PublishNewsTest.file makes, with the ans prefix
        // that the stored name is matched on.
        File img = File.createTempFile("ans", ".jpg");
        Files.write(img.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(img.getPath(), "image/jpeg", img.getPath()));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", picked));

        ((EditText) a.findViewById(R.id.editPublishContent)).setText("每天记");
        a.findViewById(R.id.textRight).performClick();
        // Waiting for the screen to finish covers the upload and the post, and only then are the
        // backend details read.
        TestBackend.waitFor(a::isFinishing);
        String details = TestBackend.post("info/interlocutionInfo/getInterlocutionDetails", "interlocutionId", qid, "userId", user, "page", "1");
        assertTrue(details, details.contains("\"content\":\"每天记\""));
        // The stored name is digits, an underscore and the temp file name, e.g. 9_ans123.jpg.
        assertTrue(details, details.matches("(?s).*\"images\":\"\\d+_ans\\d*\\.jpg\".*"));
    }

    @Test
    public void emptyAnswerGetsTheServerMessageAndLeavingAsksFirst() {
        TestBackend.start();
        String user = TestBackend.signIn("13820001511", "pwd1511xy");
        TestBackend.post("info/interlocutionInfo/publishInterlocution", "userId", user, "content", "Q15b 何时止损", "images", "", "video", "");
        String qid = QuestionDetailsTest.idOf("interlocutionId", TestBackend.post("info/interlocutionInfo/getInterlocutionList", "content", "Q15b 何时止损", "page", "1"));
        QuestionAndAnswerReplyActivity a = Robolectric.buildActivity(QuestionAndAnswerReplyActivity.class,
                new Intent().putExtra("interlocutionId", Integer.parseInt(qid))).setup().get();

        a.findViewById(R.id.textRight).performClick();
        // The refusal arrives asynchronously, so the test waits for the toast. The screen must
        // stay open so the user can still type an answer.
        TestBackend.waitFor(() -> "请输入回答内容".equals(QuestionDetailsTest.toast()));
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.editPublishContent)).setText("草稿");
        // With unsaved text, the return button opens a confirmation dialog instead of finishing.
        // text_right confirms giving up the edit, and only then does the activity finish.
        a.findViewById(R.id.textReturn).performClick();
        assertFalse(a.isFinishing());
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("是否放弃本次编辑内容", ((android.widget.TextView) d.findViewById(R.id.text_content)).getText().toString());
        d.findViewById(R.id.text_right).performClick();
        assertTrue(a.isFinishing());
    }
}
