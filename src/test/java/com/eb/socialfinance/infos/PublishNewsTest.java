/*
 * Publishes a news article end to end through the publish screen's news tab under Robolectric.
 * Each validation toast is checked in the order the screen enforces them: title, then type, then
 * originality. pickType and file are shared with the other publish tests: pickType completes the
 * type-selection round trip by hand, and file creates a small temporary file to stand in for a
 * picked image. After publishing, the backend list is queried by title to confirm that the text
 * and the uploaded image name were stored.
 */
package com.eb.socialfinance.infos;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.infos.PublishInfosActivity;
import com.eb.socialfinance.view.infos.SelectNewTypeActivity;
import com.eb.socialfinance.view.infos.fragment.PublishNewFragment;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static com.eb.socialfinance.infos.QuestionDetailsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: publish a news article with a type, originality, text and an image. */
@RunWith(RobolectricTestRunner.class)
public class PublishNewsTest {

    /**
     * Robolectric does not run the started activity, so this builds SelectNewTypeActivity from the
     * captured intent, taps its first row and hands the result code and intent back with
     * receiveResult. requestCode ties each tab's picker to its own code: 123 for news and 124 for
     * small video.
     */
    static void pickType(PublishInfosActivity a, View typeRow, int requestCode) {
        typeRow.performClick();
        ShadowActivity.IntentForResult select = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectNewTypeActivity.class.getName(), select.intent.getComponent().getClassName());
        assertEquals(requestCode, select.requestCode);
        SelectNewTypeActivity s = Robolectric.buildActivity(SelectNewTypeActivity.class, select.intent).setup().get();
        RecyclerView types = s.findViewById(R.id.recyclerView);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt(0) would return null; a fixed 1000 by 2000 area is enough for
        // the first row.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 2000);
        types.getChildAt(0).performClick();
        // Selecting a type must finish the selection screen, which is what makes its result code
        // and intent readable.
        assertTrue(s.isFinishing());
        shadowOf(a).receiveResult(select.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
    }

    /**
     * Creates a temp file and writes six fixed bytes into it. createTempFile puts random digits
     * between prefix and suffix, so the list assertions match the prefix followed by \d* rather
     * than an exact name.
     */
    static File file(String prefix, String suffix) throws Exception {
        File f = File.createTempFile(prefix, suffix);
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        return f;
    }

    @Test
    public void publishesANewsArticle() throws Exception {
        TestBackend.start();
        TestBackend.signIn("13820001701", "pwd1701xy");
        PublishInfosActivity a = Robolectric.buildActivity(PublishInfosActivity.class).setup().get();
        PublishNewFragment f = a.publishNewFragment;
        View v = f.getView();
        TextView type = v.findViewById(R.id.tvNewType);
        // The type hint is filled once the categories load, and the retry text means loading
        // failed. The test therefore waits for any other non-empty hint before touching the form.
        TestBackend.waitFor(() -> type.getHint() != null && type.getHint().length() > 0 && !"点击重新获取分类".equals(type.getHint().toString()));

        // With nothing filled in, publishing must stop at the title check first.
        a.findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入新闻标题", toast());
        ((EditText) v.findViewById(R.id.etTitle)).setText("N17 市场周评");
        pickType(a, v.findViewById(R.id.ll_new_type), 123);
        assertTrue(type.getText().length() > 0);
        a.findViewById(R.id.tv_publish).performClick();
        assertEquals("请选择是否原创", toast());
        v.findViewById(R.id.ll_works_type).performClick();
        // text_left in the originality dialog picks the option whose label is asserted next.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_left).performClick();
        assertEquals("原创", ((TextView) v.findViewById(R.id.tvWorksType)).getText().toString());

        v.findViewById(R.id.iv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_go_album).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        File img = file("news", ".jpg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(img.getPath(), "image/jpeg", img.getPath()));
        // The picker is never run; its result is simulated by returning a one-item LocalMedia list
        // under extra_result_media.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", picked));
        ((EditText) ((com.dearxy.wxcircleaddpic.xrichtext.RichTextEditor) v.findViewById(R.id.richText)).getLastFocusEdit()).setText("本周上涨");

        // The article text was typed into the rich editor's last focused edit box. Publishing then
        // finishes the activity, and waiting on isFinishing covers the upload.
        a.findViewById(R.id.tv_publish).performClick();
        TestBackend.waitFor(a::isFinishing);
        // type 0 selects news entries in the combined list; the small video test queries the same
        // endpoint with 2.
        String list = TestBackend.get("info/newsInformation/getNewsAndInterlocutionList", "title", "N17 市场周评", "page", "1", "type", "0");
        assertTrue(list, list.contains("\"content\":\"本周上涨\""));
        // The stored image name is digits, an underscore and the temp file name, e.g.
        // 123_news456.jpg. (?s) lets .* cross line breaks in the response.
        assertTrue(list, list.matches("(?s).*\"images\":\"\\d+_news\\d*\\.jpg\".*"));
    }
}
