/*
 * Drives the personal-data screen end to end under Robolectric against the test backend. A
 * signed-in user opens the screen from the personal center, picks an avatar through the album
 * dialog, edits the nickname and signature, and saves. The user then reopens the screen to see the
 * saved values. openData is the shared entry step: it clicks the center's row, builds the activity
 * from the captured intent, and waits until the profile has loaded. The save result is passed back
 * to the center by hand, because the test plays both sides of every activity hand-off.
 */
package com.eb.socialfinance.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.view.mine.PersonalCenterActivity;
import com.eb.socialfinance.view.mine.PersonalDataActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 48: view and edit personal data from the personal center. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataTest {

    private static PersonalDataActivity openData(PersonalCenterActivity center) {
        center.findViewById(R.id.ll_personal_data).performClick();
        // Robolectric only records the started intent, so the data screen is built from it
        // explicitly rather than being launched.
        Intent intent = shadowOf(center).getNextStartedActivity();
        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class, intent).setup().get();
        // The profile arrives asynchronously, so the filled phone field marks it as loaded;
        // asserting before this point would read empty views.
        TestBackend.waitFor(() -> ((TextView) data.findViewById(R.id.tv_phone)).getText().length() > 0);
        return data;
    }

    @Test
    public void editsNicknameSignatureAndAvatarThenSeesThemAgain() throws Exception {
        TestBackend.start();
        TestBackend.signIn("13860000481", "abc12345");
        // The center is built only after signIn, so it and every screen opened from it run as this
        // user.
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        PersonalDataActivity data = openData(center);
        assertEquals("13860000481", ((TextView) data.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("性别未知", ((TextView) data.findViewById(R.id.tv_sex)).getText().toString());

        data.findViewById(R.id.ll_avater).performClick();
        Dialog picture = ShadowDialog.getLatestDialog();
        picture.findViewById(R.id.text_go_album).performClick();
        // The album click only records the picker intent; the test answers that intent itself,
        // supplying a LocalMedia list under the "extra_result_media" key.
        Intent pick = shadowOf(data).getNextStartedActivity();
        // A three-byte temp file is enough, because only the stored path and its .jpg suffix are
        // checked later.
        File img = File.createTempFile("avatar", ".jpg");
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(new LocalMedia(img.getPath(), "image/jpeg", img.getPath()));
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", media));
        // The portrait stays empty until the activity has handled the picked image, so the form is
        // not saved before then.
        TestBackend.waitFor(() -> !data.getPortrait().isEmpty());

        ((EditText) data.findViewById(R.id.et_nickname)).setText("Mine48");
        ((EditText) data.findViewById(R.id.et_personality_signature)).setText("hello there");
        data.findViewById(R.id.textRight).performClick();
        // Saving finishes the activity, so waiting on isFinishing ensures the save round trip is
        // over before the toast, result intent and preferences are checked.
        TestBackend.waitFor(data::isFinishing);
        assertEquals("保存成功", MineSupport.toast());
        Intent result = shadowOf(data).getResultIntent();
        assertEquals(data.getPortrait(), result.getStringExtra("newImg"));
        assertEquals("Mine48", PreferenceUtils.INSTANCE.getValue("nikeName", ""));

        // The portrait reaches preferences only when the center receives this result, whereas the
        // nickname was already stored by the save itself.
        shadowOf(center).receiveResult(data.getIntent(), Activity.RESULT_OK, result);
        assertEquals(data.getPortrait(), PreferenceUtils.INSTANCE.getValue("portrait", ""));

        // Reopening through the center shows that the values come back on a fresh load, not from
        // the first screen's still-filled fields.
        PersonalDataActivity again = openData(center);
        assertEquals("Mine48", ((EditText) again.findViewById(R.id.et_nickname)).getText().toString());
        assertEquals("hello there", ((EditText) again.findViewById(R.id.et_personality_signature)).getText().toString());
        assertEquals(data.getPortrait(), again.getPortrait());
        assertTrue(again.getPortrait().endsWith(".jpg"));
    }
}
