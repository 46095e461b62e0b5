/*
 * Tests the owner's handling of join requests reached from the recent chats. Two applications are
 * posted straight to the backend. A system message from the group-notify id is then injected
 * through the IM client, so its conversation shows in the Circle tab's list. Clicking that row
 * starts the notify screen, which is built from the started intent. One request is approved and
 * the other refused through the operation dialog, and both the rows and the backend member count
 * are checked.
 */
package com.eb.socialfinance.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.config.AppDataConfig;
import com.eb.socialfinance.view.circle.GroupNotifyActivity;
import com.eb.socialfinance.view.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 35: the owner opens the join requests from their system conversation in the recent chats, approves one and refuses another; the handled rows show their new state. */
@RunWith(RobolectricTestRunner.class)
public class GroupNotifyTest {

    @Test
    public void approvesOneRefusesOther() {
        TestBackend.start();
        String member = TestBackend.register("13840003501", "pw350101");
        String yes = TestBackend.register("13840003502", "pw350202");
        String no = TestBackend.register("13840003503", "pw350303");
        String me = FriendEditTest.signIn("13840003504", "pw350404");
        String id = GroupInfoTest.crowd(me, member);
        // Both applications exist before the app opens, so the notify list loads them together.
        TestBackend.post("personal/tbContacts/applyJoinCrowd", "tUserId", yes, "crowdId", id);
        TestBackend.post("personal/tbContacts/applyJoinCrowd", "tUserId", no, "crowdId", id);

        HomeActivity home = ContactsTest.openHome();
        ((ViewGroup) home.findViewById(R.id.ctb)).getChildAt(0).performClick();
        ListView recent = (ListView) home.circleFragment.getListFragment().getView();
        // The message's text plays no part; what matters is the SYSTEM type and the
        // RONG_GROUPNOTIFYID target, which the row lookup matches.
        Message notice = Message.obtain(AppDataConfig.RONG_GROUPNOTIFYID, Conversation.ConversationType.SYSTEM, TextMessage.obtain("入群申请"));
        notice.setSenderUserId(AppDataConfig.RONG_GROUPNOTIFYID);
        RongIMClient.getInstance().receiveMessage(notice);
        TestBackend.waitFor(() -> recent.getAdapter().getCount() > 0);
        int row = 0;
        while (!AppDataConfig.RONG_GROUPNOTIFYID.equals(((UIConversation) recent.getAdapter().getItem(row)).getConversationTargetId())) row++;
        recent.performItemClick(recent.getAdapter().getView(row, null, recent), row, 0);
        GroupNotifyActivity a = Robolectric.buildActivity(GroupNotifyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Waits for the later applicant's row; both rows arrive in one load.
        TestBackend.waitFor(() -> GroupManagementTest.row(list, R.id.tv_iv_group_notify_name, "138****3503") != null);
        GroupManagementTest.row(list, R.id.tv_iv_group_notify_name, "138****3502").findViewById(R.id.tv_operation).performClick();
        // In the operation dialog, text_take_photo approves and text_go_album refuses.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_take_photo).performClick();
        TestBackend.waitFor(() -> "已同意入群".equals(FriendEditTest.toast()));
        TestBackend.waitFor(() -> "已同意".equals(operation(list, "138****3502")));
        GroupManagementTest.row(list, R.id.tv_iv_group_notify_name, "138****3503").findViewById(R.id.tv_operation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_go_album).performClick();
        TestBackend.waitFor(() -> "已拒绝入群".equals(FriendEditTest.toast()));
        // The first row is checked again, so refusing the second request must leave the earlier
        // approval shown.
        TestBackend.waitFor(() -> "已拒绝".equals(operation(list, "138****3503")) && "已同意".equals(operation(list, "138****3502")));

        String details = TestBackend.post("personal/tbContacts/getCricleCrowdDetails", "crowdId", id, "userId", me);
        // Owner, member and the approved applicant make three; the refused applicant must be
        // absent.
        assertTrue(details, details.contains("\"memberSize\":3") && details.contains("138****3502") && !details.contains("138****3503"));
        ContactsTest.closeHomes();
    }

    /** The handled state a request's row shows, read from the list as it stands. */
    private static String operation(RecyclerView list, String name) {
        // Returns null while the row is not yet laid out, so waitFor keeps polling instead of
        // failing.
        View row = GroupManagementTest.row(list, R.id.tv_iv_group_notify_name, name);
        return row == null ? null : ContactsTest.text(row, R.id.tv_operation);
    }
}
