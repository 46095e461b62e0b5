/*
 * Runs one ordered Robolectric scenario against TestBackend. An author and a signed-in viewer are
 * made friends, then the author posts one dynamic with an image and one with only text. The test
 * opens the circle page of HomeActivity and works on the feed. In order it opens the photo viewer,
 * likes, comments, reports, tips up to the pay password prompt, and hides. Before each action it
 * looks the row up again by its content text through GroupManagementTest.row. The homeScreen field
 * is shared with the @After method, which tears the activity down.
 */
package com.eb.socialfinance.circle;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.home.HomeActivity;
import com.eb.socialfinance.view.mine.ModifyPayPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 36: browse a friend's dynamic in the circle space; like, comment, report, tip (no pay password yet) and hide it. */
@RunWith(RobolectricTestRunner.class)
public class SpaceFeedTest {

    /**
     * Kept in a field so closeHome can run the rest of the lifecycle after the test ends.
     */
    private ActivityController<HomeActivity> homeScreen;

    /** Closes the home screen, so its bus listeners don't reach the next test. */
    @After
    public void closeHome() {
        // Stays null if the test fails before the activity is built, and then there is nothing to
        // close.
        if (homeScreen != null) homeScreen.pause().stop().destroy();
    }

    /**
     * Opens a row's menu popup and clicks the item at the given position; below, 0 leads to the
     * report dialog and 1 to the hide confirmation.
     */
    private static void menu(View row, int position) {
        row.findViewById(R.id.iv_accusation_black).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = pop.getContentView().findViewById(R.id.recyclerView);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildAt returns null.
        items.measure(0, 0);
        items.layout(0, 0, 500, 500);
        items.getChildAt(position).performClick();
    }

    @Test
    public void likesCommentsReportsTipsAndHides() {
        TestBackend.start();
        String author = TestBackend.register("13840003601", "pw360101");
        String me = FriendEditTest.signIn("13840003602", "pw360202");
        FriendEditTest.befriend(author, me);
        // The image post gives a row with a photo list for the viewer step; the text-only post is
        // the row every later step acts on.
        TestBackend.post("circle/tbSpace/publishDynamic", "userId", author, "content", "照片36", "images", "36.jpg", "video", "");
        TestBackend.post("circle/tbSpace/publishDynamic", "userId", author, "content", "动态36", "images", "", "video", "");

        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeScreen.get();
        Fragment page = ContactsTest.circlePage(home, 2);
        RecyclerView feed = page.getView().findViewById(R.id.recyclerView);
        // Polls until the text post's row is bound, which means the feed has loaded.
        TestBackend.waitFor(() -> GroupManagementTest.row(feed, R.id.tv_content, "动态36") != null);

        RecyclerView photos = GroupManagementTest.row(feed, R.id.tv_content, "照片36").findViewById(R.id.recyclerView_image);
        photos.measure(0, 0);
        // Same manual layout as in menu, here sized 1000 by 400 so the first photo cell exists to
        // be clicked.
        photos.layout(0, 0, 1000, 400);
        photos.getChildAt(0).performClick();
        TestBackend.waitFor(() -> page.getChildFragmentManager().findFragmentByTag("picturesPlusDialog") != null);
        // Captured now so the last assertion can check that this id is gone from the viewer's list
        // after hiding.
        String dtId = FriendEditTest.idOf("dtId", TestBackend.get("circle/tbSpace/getDynamicList", "userId", me, "page", "1"));

        GroupManagementTest.row(feed, R.id.tv_content, "动态36").findViewById(R.id.po_image1).performClick();
        // The like is confirmed only through the backend list, by waiting for a giveState of 1 in
        // its response.
        TestBackend.waitFor(() -> TestBackend.get("circle/tbSpace/getDynamicList", "userId", me, "page", "1").contains("\"giveState\":1"));

        GroupManagementTest.row(feed, R.id.tv_content, "动态36").findViewById(R.id.text_comment).performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edit_reply) != null);
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.edit_reply)).setText("恭喜");
        comment.findViewById(R.id.text_send).performClick();
        TestBackend.waitFor(() -> "评论成功".equals(FriendEditTest.toast()));
        // The comment text must appear in the viewer's dynamic list once the success toast has
        // shown.
        assertTrue(TestBackend.get("circle/tbSpace/getDynamicList", "userId", me, "page", "1").contains("\"content\":\"恭喜\""));

        menu(GroupManagementTest.row(feed, R.id.tv_content, "动态36"), 0);
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.text_sure).performClick();
        // The first click with an empty report field must give a toast and keep the same dialog
        // open for the second try.
        assertEquals("举报内容不能为空", FriendEditTest.toast());
        ((EditText) report.findViewById(R.id.edittext)).setText("虚假信息");
        report.findViewById(R.id.text_sure).performClick();
        TestBackend.waitFor(() -> "举报成功".equals(FriendEditTest.toast()));

        // The tip amount is 1 and payment is by balance; the viewer has no pay password, so the
        // flow stops at a confirmation dialog.
        GroupManagementTest.row(feed, R.id.tv_content, "动态36").findViewById(R.id.iv_tip).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        ((EditText) tip.findViewById(R.id.et_tip_money)).setText("1");
        tip.findViewById(R.id.btn_tip).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((CheckBox) pay.findViewById(R.id.checkbox_balance)).setChecked(true);
        pay.findViewById(R.id.btn_tip_pay).performClick();
        Dialog setPwd = ShadowDialog.getLatestDialog();
        assertEquals("是否去设置支付密码", ((TextView) setPwd.findViewById(R.id.text_content)).getText().toString());
        setPwd.findViewById(R.id.text_right).performClick();
        // Robolectric records started activities instead of launching them, so the next started
        // intent shows where the confirm button leads.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ModifyPayPasswordActivity.class.getName(), next.getComponent().getClassName());

        menu(GroupManagementTest.row(feed, R.id.tv_content, "动态36"), 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        TestBackend.waitFor(() -> "已隐藏该动态".equals(FriendEditTest.toast()));
        // The row must leave the feed on the client and also drop out of the backend list checked
        // next.
        TestBackend.waitFor(() -> GroupManagementTest.row(feed, R.id.tv_content, "动态36") == null);
        assertTrue(!TestBackend.get("circle/tbSpace/getDynamicList", "userId", me, "page", "1").contains("\"dtId\":" + dtId));
    }
}
