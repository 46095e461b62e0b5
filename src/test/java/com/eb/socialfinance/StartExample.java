/*
 * Walks through up to five screens under Robolectric, starting at SplashActivity, and prints each
 * screen's visible text. For each screen it lets two seconds of main-looper time pass, dumps the
 * view tree and clicks through the guide if its pager and button are present. It then builds the
 * next activity from the next explicitly started intent. Intents without a component are only
 * reported, since they name no class to build, and the walk ends when no explicit intent remains.
 */
package com.eb.socialfinance;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eb.socialfinance.view.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import android.os.Looper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's example, not a test: it does the host's part, launching the manifest's launcher and each
 * activity the app starts, and prints which screen shows and what it shows. On the guide it swipes to the last page
 * and taps its button, as a user must. The stand-in backend must be running (README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screens = 0; activity != null && screens < 5; screens++) {
            // Advances the main looper's clock, so work posted with a delay of up to two seconds
            // runs before the screen is printed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            ViewPager pager = activity.findViewById(R.id.view_pager);
            View gotoMain = activity.findViewById(R.id.icon_view_goto_main);
            if (pager != null && gotoMain != null) {
                System.out.println("  (user swipes to the last guide page and taps it)");
                // Jumps straight to the last page in place of swiping.
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                gotoMain.performClick();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                System.out.println("  (asks the system for " + next.getAction() + ")");
                next = shadowOf(activity).getNextStartedActivity();
            }
            // No further launch, so the current screen is the last one.
            if (next == null) break;
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Loads the component's class by name; a missing class becomes an
            // IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        // Skipping a non-visible view also skips its whole subtree; the indent never grows, so the
        // output is flat.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
