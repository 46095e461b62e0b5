/*
 * Holds the shared helpers the circle tests build on, plus one test of the contacts tab. The
 * helpers create relationships over the backend and sign in, and they reset the Room cache and
 * session. They also open and later close home screens, pull values out of backend JSON and
 * toasts, and lay out a RecyclerView so its rows exist to click. Tests keep the order newDevice,
 * backend setup, signIn, openHome, circlePage, and finally closeHomes. Home screens are held in a
 * static list because their bus and IM listeners would otherwise outlive the test. The test checks
 * the friend-group list and its collapse, group chats, and a pull-to-refresh.
 */
package com.eb.socialfinance.circle;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.model.local.AppDatabase;
import com.eb.socialfinance.view.circle.PeopleInformationActivity;
import com.eb.socialfinance.view.home.HomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import ui.ebenny.com.base.bus.RxBus;
import ui.ebenny.com.base.bus.RxBusMessageBean;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 22: my friend groups (from the Room cache the home screen fills) and group chats; a pull to refresh shows a new friend. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    /**
     * Returns the first capture group of the first match, e.g. "\"listId\":(\\d+)" on
     * {"listId":42} gives "42". A missing match fails the test with the regex and the whole body
     * in the message rather than returning null.
     */
    static String first(String regex, String body) {
        Matcher m = Pattern.compile(regex).matcher(body);
        if (!m.find()) throw new AssertionError(regex + " not in " + body);
        return m.group(1);
    }

    /** from asks to, to agrees, as both users' screens would do over the backend. */
    static void befriend(String from, String to, String remark) {
        // The request goes in with sourceId "1" and no group. first() then takes the first listId
        // in to's request list, so from's request must come first when to has others pending.
        TestBackend.get("personal/tbContacts/addCircleRelation", "currentUserId", from, "targetUserId", to,
                "groupId", "", "message", "hi", "remarkName", "", "sourceId", "1", "dynamicSet", "1");
        String listId = first("\"listId\":(\\d+)", TestBackend.get("personal/tbContacts/getHailfellowRequestList",
                "currentUserId", to, "page", "1"));
        // State "1" accepts, and remark becomes the name to sees for from, as "老C" in the test
        // below shows.
        TestBackend.post("personal/tbContacts/agreeOrRefuseRelation", "currentUserId", to, "tUserId", from,
                "listId", listId, "state", "1", "remarkName", remark, "groupId", "", "dynamicSet", "1");
    }

    /**
     * Signs in through the login screen and drops the screens it started, so a test sees only its own; the Room cache,
     * which listeners left by earlier tests may fill during the login, starts empty as on a fresh install.
     */
    static String signIn(String phone) {
        // Always uses the password "pw123456", the one every test registers with.
        String id = TestBackend.switchTo(phone, "pw123456");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        return id;
    }

    /**
     * Every home screen opened through openHome until closeHomes destroys it; being static, it
     * spans all tests of the class in one JVM.
     */
    private static final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    static HomeActivity openHome() {
        // Cleared again just before building, so the contacts screens show only what this home
        // screen loads.
        AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        homes.add(c);
        return c.get();
    }

    /**
     * Waits until the contacts cache holds a group or a friend's phone with this name, after the app's refresh signal
     * (as leaving a profile posts it). Screens left open by earlier tests in the JVM rewrite that cache on the signal,
     * each emptying it for a moment, so the wait lasts a second at least, for them to finish.
     */
    static void cached(String name) {
        RxBus.getInstance().post(new RxBusMessageBean("refreshFriendList", null, null));
        // A deadline one second out: the condition stays false until it passes, even when the name
        // is already cached.
        long settled = System.currentTimeMillis() + 1000;
        TestBackend.waitFor(() -> System.currentTimeMillis() > settled && AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication())
                .imDao().getFriendAllMain().stream().anyMatch(f -> name.equals(f.getAccount()) || name.equals(f.getGroup().getGroupName())));
    }

    /** Closes the home screens a test opened, so their bus and IM listeners don't reach the next test. */
    static void closeHomes() {
        // Each controller goes through pause, stop and destroy in lifecycle order, and the list is
        // then emptied so a later call doesn't destroy them twice.
        for (ActivityController<HomeActivity> c : homes) c.pause().stop().destroy();
        homes.clear();
    }

    /** Empties the app's Room cache and session, which outlive a test in the JVM, as a fresh install has them. */
    static void newDevice() {
        // userId "0" stands for no signed-in user, the same value FriendEditTest.signIn writes
        // before logging in.
        PreferenceUtils.INSTANCE.commit("userId", "0");
        AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
    }

    /** The text of the latest toast, also for the app's toasts drawn in a custom view. */
    static String toast() {
        // null when no toast has been shown at all.
        if (ShadowToast.getLatestToast() == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built on a custom view has no text of its own, so its TextViews are joined by
        // texts() and the "|" separators removed, e.g. "a|b|" becomes "ab".
        return text != null ? text : FriendRequestsTest.texts(ShadowToast.getLatestToast().getView()).replace("|", "");
    }

    static View row(RecyclerView rv, int position) {
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // at 1080x1920 first. A position outside that area has no holder, and the .itemView read
        // then throws a NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the first child of the ctb view group to show the circle fragment, then selects tab
     * page, counted from 0.
     */
    static Fragment circlePage(HomeActivity home, int page) {
        ((ViewGroup) home.findViewById(R.id.ctb)).getChildAt(0).performClick();
        ViewPager pager = home.circleFragment.getView().findViewById(R.id.viewPager);
        ((TabLayout) home.circleFragment.getView().findViewById(R.id.tabLayout)).getTabAt(page).select();
        // An always-true condition, so waitFor is called here for what it does before checking,
        // not to wait on any state.
        TestBackend.waitFor(() -> true);
        // Gets the page's fragment from the pager's adapter, and the caller reads its view.
        return (Fragment) pager.getAdapter().instantiateItem(pager, page);
    }

    @Test
    public void friendGroupsAndGroupChatsShownAndRefreshed() {
        TestBackend.start();
        ContactsTest.newDevice();
        String c = TestBackend.register("13830000221", "pw123456");
        String d = TestBackend.register("13830000222", "pw123456");
        String me = TestBackend.register("13830000220", "pw123456");
        // c asks and me agrees with remark "老C", so me's friend list should show c under that
        // remark.
        befriend(c, me, "老C");
        // c creates a group chat whose only other member is me; its crowdId is compared with the
        // chat intent later.
        String crowd = first("\"crowdId\":(\\d+)", TestBackend.post("personal/tbContacts/addCricleCrowd",
                "userId", c, "tUserIds", me, "images", ""));
        signIn("13830000220");

        HomeActivity home = ContactsTest.openHome();
        View contacts = circlePage(home, 1).getView();
        RecyclerView friends = contacts.findViewById(R.id.recyclerView);
        // Two rows: the "我的好友" group header and the one friend under it.
        TestBackend.waitFor(() -> friends.getAdapter().getItemCount() == 2);
        assertEquals("我的好友", text(row(friends, 0), R.id.tv_friend_list));
        // tv_number counts the friends in the group, here 1.
        assertEquals("1", text(row(friends, 0), R.id.tv_number));
        assertEquals("老C", text(row(friends, 1), R.id.tv_group_name));
        row(friends, 1).performClick();
        Intent info = shadowOf(home).getNextStartedActivity();
        assertEquals(PeopleInformationActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(c, info.getStringExtra("userId"));
        // Clicking the header collapses the group, leaving the header as the only row.
        row(friends, 0).performClick();
        assertEquals(1, friends.getAdapter().getItemCount());

        ((TabLayout) contacts.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Inner tab 1 holds the group chats, and its list also has two rows, with the group chat
        // at position 1.
        ViewPager inner = contacts.findViewById(R.id.view_pager);
        RecyclerView groups = ((Fragment) inner.getAdapter().instantiateItem(inner, 1)).getView().findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> groups.getAdapter().getItemCount() == 2);
        row(groups, 1).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        // The chat opens by a URI whose last path segment is the conversation type. Its query
        // carries targetId and a title made of the members' masked phones joined by "、".
        assertEquals("group", chat.getData().getLastPathSegment());
        assertEquals(crowd, chat.getData().getQueryParameter("targetId"));
        assertEquals("138****0221、138****0220", chat.getData().getQueryParameter("title"));

        // d becomes a second friend, with no remark, after me's list has already loaded, so only
        // the refresh below can show it.
        befriend(d, me, "");
        ((TabLayout) contacts.findViewById(R.id.tab_layout)).getTabAt(0).select();
        ((SmartRefreshLayout) contacts.findViewById(R.id.refreshLayout)).autoRefresh();
        // Three rows once refreshed, the header plus two friends, and the header count becomes 2.
        TestBackend.waitFor(() -> friends.getAdapter().getItemCount() == 3);
        assertEquals("2", text(row(friends, 0), R.id.tv_number));
        closeHomes();
    }
}
