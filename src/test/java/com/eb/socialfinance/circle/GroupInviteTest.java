/*
 * Invites a friend into an existing group through the entry cell on the group info screen. The
 * owner signs in, befriends two accounts and makes a group with only one of them. The test follows
 * the last member cell to the invite screen and checks that the existing member cannot count as a
 * pick. It then ticks the outside friend and checks the member count on the backend.
 */
package com.eb.socialfinance.circle;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.GroupInfoActivity;
import com.eb.socialfinance.view.circle.InvitingPeopleIntoGroupChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 33: from group info, invite a friend into the group. */
@RunWith(RobolectricTestRunner.class)
public class GroupInviteTest {

    @Test
    public void invitesFriendFromGroupInfo() {
        TestBackend.start();
        String member = TestBackend.register("13840003301", "pw330101");
        String guest = TestBackend.register("13840003302", "pw330202");
        String me = FriendEditTest.signIn("13840003303", "pw330303");
        FriendEditTest.befriend(member, me);
        FriendEditTest.befriend(guest, me);
        // Only the first friend is placed in the group; guest stays outside it.
        String id = GroupInfoTest.crowd(me, member);

        GroupInfoActivity info = GroupInfoTest.open(id);
        RecyclerView cells = info.findViewById(R.id.recyclerView_member);
        cells.measure(0, 0);
        cells.layout(0, 0, 1000, 2000);
        // The last child of the laid-out member grid is taken as the invite entry. Its ll_info
        // view carries the click listener.
        cells.getChildAt(cells.getChildCount() - 1).findViewById(R.id.ll_info).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(InvitingPeopleIntoGroupChatActivity.class.getName(), next.getComponent().getClassName());

        InvitingPeopleIntoGroupChatActivity a = Robolectric.buildActivity(InvitingPeopleIntoGroupChatActivity.class, next).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView_group_chat);
        // Both rows load in one request, so waiting for the guest row is enough before either row
        // is touched.
        TestBackend.waitFor(() -> GroupManagementTest.row(list, R.id.tv_name, "138****3302") != null);
        // Ticking the friend already in the group does not count, so the invite is still refused
        // as if nobody were chosen.
        GroupManagementTest.row(list, R.id.tv_name, "138****3301").performClick();
        a.findViewById(R.id.btn_inviting_people_into_group_chat).performClick();
        assertEquals("至少选择一个好友", FriendEditTest.toast());
        GroupManagementTest.row(list, R.id.tv_name, "138****3302").performClick();
        a.findViewById(R.id.btn_inviting_people_into_group_chat).performClick();
        TestBackend.waitFor(() -> "邀请成功".equals(FriendEditTest.toast()));
        String details = TestBackend.post("personal/tbContacts/getCricleCrowdDetails", "crowdId", id, "userId", me);
        // Owner, member and guest make a count of three.
        assertTrue(details, details.contains("\"memberSize\":3"));
    }
}
