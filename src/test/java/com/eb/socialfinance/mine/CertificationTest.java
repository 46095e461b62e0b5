/*
 * Fills in and submits both certification screens from the personal center. It checks their
 * validation messages, then reopens each screen to see what the backend stored. Each reopening
 * goes through the center again, using next(), so the screen is built from the intent the app
 * starts. Photos are given to the app by answering the gallery pick intent directly with a
 * temporary file, so no real picker runs.
 */
package com.eb.socialfinance.mine;

import android.app.Activity;
import android.content.Intent;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.mine.InvestorCertificationActivity;
import com.eb.socialfinance.view.mine.PersonalCenterActivity;
import com.eb.socialfinance.view.mine.SeniorCertificationActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import static com.eb.socialfinance.mine.MineSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 52: investor certification (real name + ID number) and senior certification (two ID-card photos). */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * Clicks the image view, picks the album option in the dialog that appears, and answers the
     * resulting pick intent with one freshly written file.
     */
    private static void pickPhoto(Activity a, int view) throws IOException {
        a.findViewById(view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_go_album).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        File img = File.createTempFile("idcard", ".jpg");
        // Only the file's existence and its .jpg name matter to the flow; the three bytes are not
        // a real image.
        Files.write(img.toPath(), new byte[]{4, 5, 6});
        ArrayList<LocalMedia> media = new ArrayList<>();
        media.add(new LocalMedia(img.getPath(), "image/jpeg", img.getPath()));
        // Delivers the result under the "extra_result_media" extra as a list of LocalMedia, which
        // is the form the screen reads its chosen photos from.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("extra_result_media", media));
    }

    @Test
    public void certifiesAsInvestorAndSenior() throws IOException {
        TestBackend.start();
        TestBackend.signIn("13860000521", "abc12345");
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();

        center.findViewById(R.id.ll_investor_authentication).performClick();
        InvestorCertificationActivity investor = next(center, InvestorCertificationActivity.class);
        type(investor, R.id.et_nickname, "张三");
        type(investor, R.id.et_id_number, "110105194912310021");
        // The first ID number is refused on the client. The second differs only in its last
        // character, and that one is accepted.
        investor.findViewById(R.id.textRight).performClick();
        assertEquals("请输入有效身份证号", toast());
        type(investor, R.id.et_id_number, "11010519491231002X");
        investor.findViewById(R.id.textRight).performClick();
        TestBackend.waitFor(investor::isFinishing);
        assertEquals("提交成功", toast());
        // Reopening the screen makes it load the saved record, so the fields show what the backend
        // kept rather than what was typed.
        center.findViewById(R.id.ll_investor_authentication).performClick();
        InvestorCertificationActivity again = next(center, InvestorCertificationActivity.class);
        TestBackend.waitFor(() -> text(again, R.id.et_id_number).equals("11010519491231002X"));
        assertEquals("张三", text(again, R.id.et_nickname));

        center.findViewById(R.id.ll_advanced_certification).performClick();
        SeniorCertificationActivity senior = next(center, SeniorCertificationActivity.class);
        // With no photos chosen, submitting stops at the front-photo prompt and nothing is sent.
        senior.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择身份证正面照片", toast());
        pickPhoto(senior, R.id.iv_positive);
        pickPhoto(senior, R.id.iv_opposite);
        senior.findViewById(R.id.btn_submit).performClick();
        TestBackend.waitFor(senior::isFinishing);
        assertEquals("提交成功", toast());
        center.findViewById(R.id.ll_advanced_certification).performClick();
        SeniorCertificationActivity seen = next(center, SeniorCertificationActivity.class);
        // Picture 1 fills in asynchronously after the reopened screen loads; once it has content,
        // both stored paths can be compared.
        TestBackend.waitFor(() -> seen.getPicture1StringBuffer().length() > 0);
        assertTrue(seen.getPicture0StringBuffer().toString().endsWith(".jpg"));
        // The two uploads must be stored as separate files, not one path saved for both sides.
        assertTrue(!seen.getPicture0StringBuffer().toString().equals(seen.getPicture1StringBuffer().toString()));
    }
}
