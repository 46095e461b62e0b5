/*
 * Robolectric tests of the launch path and of the home screen's tabs. afterSplash builds
 * SplashActivity, advances the main looper past its delay, and returns the intent it starts. The
 * first test calls afterSplash twice: the first launch leads to the guide, and after the guide is
 * finished the second launch goes straight to home. The second test opens HomeActivity while
 * logged out. It expects the tab click to leave the current tab unchanged and to prompt for
 * log-in, with an intent to LoginActivity that carries notCreateHome.
 */
package com.eb.socialfinance.view.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.view.home.HomeActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the first launch goes splash → guide → home; a later launch goes straight home. */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    private static Intent afterSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances 1100 ms of main-looper time; the splash must have finished and started its next
        // screen by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheGuideThenHomeAndLaterLaunchesGoHome() {
        // Robolectric gives each test a fresh application, so stored launch state starts empty and
        // this launch counts as the first.
        Intent guideIntent = afterSplash();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_pager);
        View gotoMain = guide.findViewById(R.id.icon_view_goto_main);
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages, the only page where the go-to-main view is
        // expected to be visible.
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, gotoMain.getVisibility());
        gotoMain.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // The guide's click within this test is what makes the second launch skip the guide.
        assertEquals(HomeActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void homeOpensOnInfosAndTheCircleTabAsksALoggedOutUserToLogIn() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CommonTabLayout tabs = home.findViewById(R.id.ctb);
        ViewPager pager = home.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Home has four pages and opens on index 1, not the first page.
        assertEquals(1, pager.getCurrentItem());

        ((ViewGroup) tabs).getChildAt(0).performClick();
        // While logged out, the click leaves the current tab at 1 and is expected to raise the
        // log-in prompt dialog.
        assertEquals(1, tabs.getCurrentTab());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您还未登录,请先登录", ((TextView) dialog.findViewById(R.id.text_content)).getText().toString());
        dialog.findViewById(R.id.text_right).performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries notCreateHome set to true.
        assertTrue(login.getExtras().getBoolean("notCreateHome"));
    }
}
