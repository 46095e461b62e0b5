/*
 * Publishes a dynamic through the circle page's publish button, covering both an empty attempt and
 * one with text and a photo. The test opens the home screen on the circle page, follows the
 * started intent to PublishSpaceActivity, adds a photo by answering the album picker with a
 * prepared result, and checks that the backend feed for the user then holds both the text and the
 * file name. The layout helper has to run before the image grid is read, because the grid has no
 * child views until it is measured and laid out.
 */
package com.eb.socialfinance.circle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.PublishSpaceActivity;
import com.eb.socialfinance.view.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 37: publish a dynamic with text and a photo; an empty one is refused by the app. */
@RunWith(RobolectricTestRunner.class)
public class SpacePublishTest {

    private ActivityController<HomeActivity> homeScreen;

    /** Closes the home screen, so its bus listeners don't reach the next test. */
    @After
    public void closeHome() {
        if (homeScreen != null) homeScreen.pause().stop().destroy();
    }

    /**
     * Measures the view at exactly 1000 wide and at most 2000 high, then lays it out at its
     * measured height, so adapter-backed views create their children.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1000, v.getMeasuredHeight());
    }

    @Test
    public void publishesTextAndPhoto() throws Exception {
        TestBackend.start();
        String me = FriendEditTest.signIn("13840003701", "pw370101");
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeScreen.get();
        ContactsTest.circlePage(home, 2);
        TextView publish = home.circleFragment.getView().findViewById(R.id.textRight);
        assertEquals("发布", publish.getText().toString());
        publish.performClick();
        PublishSpaceActivity a = Robolectric.buildActivity(PublishSpaceActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        // Publishing with no content is refused before any request is sent, so the toast is
        // checked at once.
        a.findViewById(R.id.textRight).performClick();
        assertEquals("请输入发布内容", FriendEditTest.toast());

        GridView grid = a.findViewById(R.id.grid_image);
        layout(grid);
        // The add tile is the grid's last child; with no photos yet it is also the only one.
        int add = grid.getChildCount() - 1;
        grid.performItemClick(grid.getChildAt(add), add, add);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_go_album).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // Answers the album picker as if an image had been chosen, without any real picker
        // running.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, GroupEditTest.picked(a, "space37.jpg"));
        // Laid out again, because the grid only creates the new photo's cell on the next layout
        // pass.
        layout(grid);
        // Two cells: the picked photo plus the add tile, which stays at the end.
        assertEquals(2, grid.getChildCount());

        ((EditText) a.findViewById(R.id.edit_publish_content)).setText("今天涨停了");
        a.findViewById(R.id.textRight).performClick();
        TestBackend.waitFor(() -> "发布成功".equals(FriendEditTest.toast()));
        // A successful publish closes the screen.
        assertTrue(a.isFinishing());
        String feed = TestBackend.get("circle/tbSpace/getDynamicList", "userId", me, "page", "1");
        assertTrue(feed, feed.contains("今天涨停了") && feed.contains("space37.jpg"));
    }
}
