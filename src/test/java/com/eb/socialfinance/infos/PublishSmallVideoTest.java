/*
 * Publishes a small video from the third tab of the publish screen under Robolectric. The test
 * waits for types to load, fills title, type and originality, and confirms that publishing without
 * a video is refused. A six-byte temp file then gets width and height metadata through the
 * Robolectric media retriever shadow and is returned as the picker's result. After that the add
 * button must hide, and the published entry must store a compressed video name.
 */
package com.eb.socialfinance.infos;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.infos.PublishInfosActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.util.ArrayList;

import static com.eb.socialfinance.infos.QuestionDetailsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 19: publish a small video with a title, type and originality. */
@RunWith(RobolectricTestRunner.class)
public class PublishSmallVideoTest {

    @Test
    public void publishesASmallVideo() throws Exception {
        TestBackend.start();
        TestBackend.signIn("13820001901", "pwd1901xy");
        PublishInfosActivity a = Robolectric.buildActivity(PublishInfosActivity.class).setup().get();
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(2);
        View v = a.publishSmallVideoFragment.getView();
        TextView type = v.findViewById(R.id.tv_new_type);
        // This is the same wait as on the news tab: the hint must have loaded and must not be the
        // retry text.
        TestBackend.waitFor(() -> type.getHint() != null && type.getHint().length() > 0 && !"点击重新获取分类".equals(type.getHint().toString()));

        ((EditText) v.findViewById(R.id.et_title)).setText("V19 一分钟看懂ETF");
        // Request code 124 separates this tab's type picker from the news tab's 123.
        PublishNewsTest.pickType(a, v.findViewById(R.id.ll_new_type), 124);
        v.findViewById(R.id.ll_works_type).performClick();
        // text_right picks the other originality option than the news test's text_left; either one
        // satisfies the originality check.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        a.findViewById(R.id.tv_publish).performClick();
        assertEquals("请上传小视频", toast());

        v.findViewById(R.id.iv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_video).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        File video = PublishNewsTest.file("clip", ".mp4");
        // The file is not a real video, so a width of 640 and a height of 360 are registered for
        // its path with the retriever shadow, for any code that reads video dimensions from that
        // path.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(video.getPath(), "video/mp4", null));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", picked));
        // Once a video has been picked, the add button must be GONE.
        assertEquals(View.GONE, v.findViewById(R.id.iv_add).getVisibility());

        a.findViewById(R.id.tv_publish).performClick();
        TestBackend.waitFor(a::isFinishing);
        String list = TestBackend.get("info/newsInformation/getNewsAndInterlocutionList", "title", "V19 一分钟看懂ETF", "page", "1", "type", "2");
        // The stored name is digits, an underscore, the temp name, then compress before .mp4, e.g.
        // 17_clip345compress.mp4, so the uploaded file must have gone through the compression
        // step's renaming.
        assertTrue(list, list.matches("(?s).*\"video\":\"\\d+_clip\\d*compress\\.mp4\".*"));
    }
}
