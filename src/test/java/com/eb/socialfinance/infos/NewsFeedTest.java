/*
 * Exercises the Infos tab of the home screen: the marquee, the paged news feed with pull-up
 * loading and pull-down refresh, and the small-video tab whose row opens a video article. Eleven
 * text articles and one video are published so that the first page of 10 is full and a second page
 * exists. Child fragments are found by class, pulls are made with synthetic touch drags on the
 * refresh layout, and the video row is tapped with a touch event; the final check reads the extras
 * of the intent the tap starts.
 */
package com.eb.socialfinance.infos;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.home.HomeActivity;
import com.eb.socialfinance.view.home.fragment.InfosFragment;
import com.eb.socialfinance.view.home.fragment.InfosNewFragment;
import com.eb.socialfinance.view.home.fragment.InfosSmallVideoFragment;
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the Infos tab shows the news feed (a question by its text), the small-video feed and the marquee; pull down refreshes, pull up loads more. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    /**
     * Returns the first child fragment of that class, or fails with the class name when none is
     * attached.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Sends DOWN, four evenly spaced MOVEs 20 ms apart, then UP at 100 ms. From 980 to 20, the
     * moves land at 740, 500, 260 and 20.
     */
    private static void drag(View v, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 4; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 4, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /**
     * Taps the row's centre with DOWN and UP 50 ms apart sent to the list, so the list's touch
     * handling is used, not performClick.
     */
    private static void tap(RecyclerView list, int row) {
        View v = list.getChildAt(row);
        long t = SystemClock.uptimeMillis();
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void infosTabShowsNewsVideosAndMarqueeAndRefreshesAndLoadsMore() {
        TestBackend.start();
        String author = TestBackend.switchTo("13810000801", "abc12345");
        // 11 articles plus the video make 12 items: one full page of 10 plus two more to load.
        for (int i = 1; i <= 11; i++) News.publish(author, "F8新闻" + i);
        TestBackend.post("info/newsInformation/publishNewsArticle", "userId", author, "typeId", "1", "title", "F8视频",
                "imageText", "{\"imageText\": [{\"imgesPath\":\"\",\"videoPath\":\"f8.mp4\",\"type\":\"v\"}]}", "isOriginal", "1", "type", "2");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager homePager = home.findViewById(R.id.viewpager);
        // The home pager starts on index 1, which holds the Infos fragment.
        assertEquals(1, homePager.getCurrentItem());
        InfosFragment infos = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof InfosFragment) infos = (InfosFragment) f;
        View infosView = infos.getView();
        ViewGroup marquee = infosView.findViewById(R.id.simpleMarqueeView);
        TestBackend.waitFor(() -> marquee.getChildCount() > 0);
        assertTrue(((TextView) marquee.getChildAt(0)).getText().toString().contains("《F8视频》"));

        View newsView = child(infos, InfosNewFragment.class).getView();
        RecyclerView news = newsView.findViewById(R.id.recyclerView);
        // The first page holds 10 items; they are counted on the adapter before rows are looked
        // for on screen.
        TestBackend.waitFor(() -> news.getAdapter().getItemCount() == 10);
        TestBackend.waitFor(() -> news.getChildCount() > 0);
        assertTrue(News.texts(news).contains("F8视频"));

        ViewGroup newsRefresh = newsView.findViewById(R.id.refreshLayout);
        // The header is the refresh layout's first child and the footer its last.
        TextView header = (TextView) newsRefresh.getChildAt(0), footer = (TextView) newsRefresh.getChildAt(newsRefresh.getChildCount() - 1);
        // Scrolls until the list can't go further down, so the upward drag is taken as pull-up
        // loading.
        news.scrollToPosition(9);
        TestBackend.waitFor(() -> !news.canScrollVertically(1));
        drag(newsRefresh, newsRefresh.getHeight() - 20, 20);
        assertEquals("正在加载...", footer.getText().toString());
        // Loading is done once more than 10 items are present and the footer is hidden.
        TestBackend.waitFor(() -> news.getAdapter().getItemCount() > 10 && footer.getVisibility() == View.GONE);

        // A new article and a question are published before refreshing, so both must show in the
        // refreshed first page.
        News.publish(author, "F8最新");
        TestBackend.post("info/interlocutionInfo/publishInterlocution", "userId", author, "content", "F8提问", "images", "", "video", "");
        news.scrollToPosition(0);
        TestBackend.waitFor(() -> !news.canScrollVertically(-1));
        drag(newsRefresh, 20, newsRefresh.getHeight() - 20);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("正在刷新...", header.getText().toString());
        // A refresh resets the list to one page of 10 that starts with the newest items.
        TestBackend.waitFor(() -> news.getAdapter().getItemCount() == 10 && News.texts(news).contains("F8最新"));
        assertTrue(News.texts(news).contains("F8提问"));
        TestBackend.waitFor(() -> header.getVisibility() == View.GONE);

        TabLayout tabs = infosView.findViewById(R.id.tabLayout);
        assertEquals(home.getString(R.string.infosSmallVideo), tabs.getTabAt(1).getText().toString());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        ViewPager infosPager = infosView.findViewById(R.id.viewPager);
        assertEquals(1, infosPager.getCurrentItem());
        RecyclerView videos = child(infos, InfosSmallVideoFragment.class).getView().findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> videos.getChildCount() > 0 && News.texts(videos).contains("F8视频"));
        // The video feed lists only video articles, so the text article is absent.
        assertFalse(News.texts(videos).contains("F8最新"));

        tap(videos, 0);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsInfoDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getBooleanExtra("isVideo", false));
        // The video row opens the article with isVideo true and the video's path as videoUrl.
        assertTrue(detail.getStringExtra("videoUrl").endsWith("f8.mp4"));
    }
}
