/*
 * Covers answering friend requests from the new-friend list: one is accepted through the
 * friend-setting screen with a chosen group and remark, and the other is refused. Two users send
 * requests to me over the backend before it signs in. The home screen is then opened and its cache
 * awaited, so the group picker on the setting screen includes the added group. The helpers texts,
 * ask and openRequest are shared with the other circle tests.
 */
package com.eb.socialfinance.circle;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.AddContactsActivity;
import com.eb.socialfinance.view.circle.FriendSettingActivity;
import com.eb.socialfinance.view.circle.NewFriendActivity;
import com.eb.socialfinance.view.circle.NewFriendApplyActivity;
import com.eb.socialfinance.view.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.eb.socialfinance.circle.ContactsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 28: an incoming request is accepted into a chosen group with a remark; another is refused. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsTest {

    /**
     * A depth-first walk adding each TextView's text followed by "|", e.g. a layout with "A" and a
     * nested group holding "B" gives "A|B|". Children of a TextView are not visited, and views
     * that are neither add nothing.
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /**
     * Sends a request with sourceId "2" and the message "我是" plus the sender's id, which the apply
     * screen shows back.
     */
    static void ask(String from, String to) {
        TestBackend.get("personal/tbContacts/addCircleRelation", "currentUserId", from, "targetUserId", to, "groupId", "",
                "message", "我是" + from, "remarkName", "", "sourceId", "2", "dynamicSet", "1");
    }

    static NewFriendApplyActivity openRequest(NewFriendActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The row click records the apply screen's intent on the list activity, and building from
        // it gives the screen the extras the click put there.
        row(rv, position).performClick();
        return Robolectric.buildActivity(NewFriendApplyActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    @Test
    public void requestAcceptedWithGroupAndRemarkAnotherRefused() {
        TestBackend.start();
        ContactsTest.newDevice();
        String v = TestBackend.register("13830000281", "pw123456");
        String u = TestBackend.register("13830000282", "pw123456");
        String me = TestBackend.register("13830000280", "pw123456");
        // The group "同事" is created before sign-in so that it is part of what the home screen
        // loads.
        TestBackend.post("personal/tbContacts/addGroup", "userId", me, "groupName", "同事");
        ask(v, me);
        ask(u, me);
        ContactsTest.signIn("13830000280");
        ContactsTest.openHome();
        // Waits for "同事" in the cache so the setting screen's group picker can list it.
        ContactsTest.cached("同事");

        AddContactsActivity add = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        add.findViewById(R.id.layout_new_friend).performClick();
        NewFriendActivity list = Robolectric.buildActivity(NewFriendActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Row 1 holds v's request, the first one sent.
        assertTrue(texts(row(rv, 1)).contains("138****0281"));

        NewFriendApplyActivity apply = openRequest(list, 1);
        assertEquals("我是" + v, ((TextView) apply.findViewById(R.id.tv_additional_information)).getText().toString());
        // sourceId "2" from ask() reads as "同城推荐" on the apply screen.
        assertEquals("同城推荐", ((TextView) apply.findViewById(R.id.tv_source)).getText().toString());
        // Agreeing doesn't accept at once; it opens the friend-setting screen where group and
        // remark are chosen.
        apply.findViewById(R.id.tv_agree).performClick();
        Intent settingIntent = shadowOf(apply).getNextStartedActivity();
        assertEquals(FriendSettingActivity.class.getName(), settingIntent.getComponent().getClassName());
        FriendSettingActivity setting = Robolectric.buildActivity(FriendSettingActivity.class, settingIntent).setup().get();
        // The group shows "我的好友" once the groups have loaded, before any choice is made.
        TestBackend.waitFor(() -> "我的好友".equals(((TextView) setting.findViewById(R.id.tv_group)).getText().toString()));
        setting.findViewById(R.id.ll_group).performClick();
        Dialog groups = ShadowDialog.getLatestDialog();
        // Row 1 of the picker is "同事", as the next assertion confirms.
        row(groups.findViewById(R.id.recyclerView_task_type), 1).performClick();
        assertEquals("同事", ((TextView) setting.findViewById(R.id.tv_group)).getText().toString());
        ((EditText) setting.findViewById(R.id.et_remark)).setText("小V");
        setting.findViewById(R.id.textRight).performClick();
        // Saving finishes the screen, after which the toast and the backend's member list show
        // both the group and the remark.
        TestBackend.waitFor(setting::isFinishing);
        assertEquals("已添加为好友", ContactsTest.toast());
        String members = TestBackend.get("personal/tbContacts/getGroupMember", "userId", me);
        assertTrue(members, members.matches(".*\"groupName\":\"同事\".*\"remarkName\":\"小V\".*"));

        // Position 0 holds u's request, which is refused.
        NewFriendApplyActivity refuse = openRequest(list, 0);
        refuse.findViewById(R.id.tv_refuse).performClick();
        TestBackend.waitFor(refuse::isFinishing);
        assertEquals("已拒绝该申请", ContactsTest.toast());
        String requests = TestBackend.get("personal/tbContacts/getHailfellowRequestList", "currentUserId", u, "page", "1");
        // A refused request carries state 2 in the requester's list.
        assertTrue(requests, requests.contains("\"state\":2"));
        ContactsTest.closeHomes();
    }
}
