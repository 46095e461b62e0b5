/*
 * Drives group-chat creation end to end against the test backend. It registers a friend, signs in
 * as a second user and makes the two friends. It then opens the creation screen and checks the
 * refusal when nobody is picked. Once the friend's row loads, it ticks that row, creates the group
 * and follows the started chat intent back to the backend's crowd list for the friend.
 */
package com.eb.socialfinance.circle;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.CreateGroupChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 31: pick a friend and create a group chat; nobody picked is refused by the app. */
@RunWith(RobolectricTestRunner.class)
public class GroupCreateTest {

    @Test
    public void picksFriendAndCreatesGroup() {
        TestBackend.start();
        String friend = TestBackend.register("13840003101", "pw310101");
        String me = FriendEditTest.signIn("13840003102", "pw310202");
        FriendEditTest.befriend(friend, me);

        CreateGroupChatActivity a = Robolectric.buildActivity(CreateGroupChatActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView_group_chat);
        Button create = a.findViewById(R.id.btn_choose_payee);
        // The click comes before the friends list has loaded, so nothing can be ticked yet and the
        // screen must refuse with its toast.
        create.performClick();
        assertEquals("至少选择一个好友", FriendEditTest.toast());

        // The row appears only after the friends request returns, so the test polls for it. The
        // phone is shown masked: 13840003101 appears as 138****3101.
        TestBackend.waitFor(() -> GroupManagementTest.row(list, R.id.tv_name, "138****3101") != null);
        GroupManagementTest.row(list, R.id.tv_name, "138****3101").performClick();
        // The button label counts the ticked friends, so one pick gives (1).
        assertEquals("立即创建(1)", create.getText().toString());
        create.performClick();
        TestBackend.waitFor(a::isFinishing);

        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals("group", chat.getData().getLastPathSegment());
        // The crowd id comes from the chat URI's targetId. It must appear in the friend's crowd
        // list, which shows the backend added the picked friend, not only the creator.
        String crowds = TestBackend.get("personal/tbContacts/getCrowdList", "userId", friend);
        assertTrue(crowds, crowds.contains("\"crowdId\":" + chat.getData().getQueryParameter("targetId")));
    }
}
