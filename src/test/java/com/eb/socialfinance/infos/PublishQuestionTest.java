/*
 * Asks a question with one image from the Q&A tab of the publish screen under Robolectric. It
 * reuses PublishNewsTest.file for the image and QuestionDetailsTest.toast for messages. An empty
 * submission must be refused first; then text and an image are added, and the stored question is
 * looked up by its content.
 */
package com.eb.socialfinance.infos;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.infos.PublishInfosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

import static com.eb.socialfinance.infos.QuestionDetailsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: ask a question with an image from the publish screen's Q&A tab. */
@RunWith(RobolectricTestRunner.class)
public class PublishQuestionTest {

    @Test
    public void asksAQuestion() throws Exception {
        TestBackend.start();
        TestBackend.signIn("13820001801", "pwd1801xy");
        PublishInfosActivity a = Robolectric.buildActivity(PublishInfosActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The pager is switched to page 1 just above, and the shared publish button then checks
        // this fragment's input, as the empty-content toast shows.
        View v = a.publishQuestionAndAnswerFragment.getView();

        a.findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入发布内容", toast());
        ((EditText) v.findViewById(R.id.edit_publish_content)).setText("Q18 养老金怎么领");
        GridView grid = v.findViewById(R.id.grid_image);
        // The grid must be laid out before it has children. Its last cell is the one that opens
        // the image source dialog, so its position is computed from the child count.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.performItemClick(grid.getChildAt(grid.getChildCount() - 1), grid.getChildCount() - 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_go_album).performClick();
        // The picker is never run; the test delivers one picked image under extra_result_media
        // against the captured intent.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        File img = PublishNewsTest.file("ask", ".jpg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(img.getPath(), "image/jpeg", img.getPath()));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", picked));
        a.findViewById(R.id.tv_publish).performClick();
        TestBackend.waitFor(a::isFinishing);
        // The success toast is read only after the activity finishes, so it must still be the
        // latest toast at that point.
        assertEquals("发布成功", toast());
        String list = TestBackend.post("info/interlocutionInfo/getInterlocutionList", "content", "Q18 养老金怎么领", "page", "1");
        assertTrue(list, list.contains("\"content\":\"Q18 养老金怎么领\""));
        // The uploaded name keeps the temp file name after a numeric prefix and underscore, e.g.
        // 42_ask789.jpg.
        assertTrue(list, list.matches("(?s).*\"images\":\"\\d+_ask\\d*\\.jpg\".*"));
    }
}
