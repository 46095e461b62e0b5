/*
 * Drives the circle screens under Robolectric against the test backend to pin four branches. The
 * first is which screen the right-hand toolbar text opens on each tab of the circle page. The
 * second is which screen the chat header icon opens for a private conversation and for a group
 * one. The third is how a sent friend request reads while pending and after the other side refuses
 * it, and the last is that one's own profile hides its action buttons. Robolectric starts no
 * activity on its own, so each test follows a click by reading the intent it recorded and building
 * the next activity from it.
 */
package com.eb.socialfinance.circle;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.AddContactsActivity;
import com.eb.socialfinance.view.circle.ConversationActivity;
import com.eb.socialfinance.view.circle.GroupInfoActivity;
import com.eb.socialfinance.view.circle.NewFriendActivity;
import com.eb.socialfinance.view.circle.NewFriendApplyActivity;
import com.eb.socialfinance.view.circle.PeopleInformationActivity;
import com.eb.socialfinance.view.circle.PublishSpaceActivity;
import com.eb.socialfinance.view.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static com.eb.socialfinance.circle.ContactsTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Branches the circle jobs rest on: the toolbar button per page, the chat header target, request states, one's own profile. */
@RunWith(RobolectricTestRunner.class)
public class CircleRulesTest {

    /**
     * Removes and returns the next intent the activity asked to start from Robolectric's queue, so
     * each call consumes one; a second call after a single click gets null.
     */
    static Intent next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void toolbarButtonFollowsPageAndChatHeaderOpensPersonOrGroup() {
        // A fresh backend session and an emptied cache come before sign-in, so the home screen
        // built next shows nothing left from an earlier test.
        TestBackend.start();
        ContactsTest.newDevice();
        ContactsTest.signIn("13830000290");
        HomeActivity home = ContactsTest.openHome();
        // Tab 0 of the circle page, where the first click below expects the add-contacts screen.
        ContactsTest.circlePage(home, 0);
        View circle = home.circleFragment.getView();
        TextView right = circle.findViewById(R.id.textRight);
        TabLayout tabs = circle.findViewById(R.id.tabLayout);
        right.performClick();
        assertEquals(AddContactsActivity.class.getName(), next(home).getComponent().getClassName());
        // Selecting tab 2 turns the same view into "发布" with the search bar hidden, and a click
        // now opens the publish screen instead.
        tabs.getTabAt(2).select();
        assertEquals("发布", right.getText().toString());
        assertEquals(View.GONE, circle.findViewById(R.id.ll_search).getVisibility());
        right.performClick();
        assertEquals(PublishSpaceActivity.class.getName(), next(home).getComponent().getClassName());
        // Back on tab 1 the label is "添加" and the target is add-contacts again, so label and
        // target follow the selected tab rather than the last one seen.
        tabs.getTabAt(1).select();
        assertEquals("添加", right.getText().toString());
        right.performClick();
        assertEquals(AddContactsActivity.class.getName(), next(home).getComponent().getClassName());

        // startConversation only records an intent on home; setClass points that intent at
        // ConversationActivity so Robolectric can build it with whatever data and extras
        // startConversation put in.
        RongIM.getInstance().startConversation(home, Conversation.ConversationType.PRIVATE, "7", "七");
        ConversationActivity privateChat = Robolectric.buildActivity(ConversationActivity.class,
                next(home).setClass(home, ConversationActivity.class)).setup().get();
        assertEquals("七", ((TextView) privateChat.findViewById(R.id.textTitle)).getText().toString());
        // For a PRIVATE conversation the header icon leads to the person's profile, with userId
        // equal to the target id "7" and sourceId "1".
        privateChat.findViewById(R.id.imageRight).performClick();
        Intent person = next(privateChat);
        assertEquals(PeopleInformationActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("7", person.getStringExtra("userId"));
        assertEquals("1", person.getStringExtra("sourceId"));

        // Same steps for a GROUP conversation: the icon now opens group info keyed by targetId "8"
        // instead of a profile.
        RongIM.getInstance().startConversation(home, Conversation.ConversationType.GROUP, "8", "八群");
        ConversationActivity groupChat = Robolectric.buildActivity(ConversationActivity.class,
                next(home).setClass(home, ConversationActivity.class)).setup().get();
        groupChat.findViewById(R.id.imageRight).performClick();
        Intent group = next(groupChat);
        assertEquals(GroupInfoActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("8", group.getStringExtra("targetId"));
        // Destroys the home screen so its listeners can't act during later tests in the same JVM.
        ContactsTest.closeHomes();
    }

    @Test
    public void sentRequestWaitsThenShowsRefusalAndOwnProfileHasNoActions() {
        TestBackend.start();
        ContactsTest.newDevice();
        String p = TestBackend.register("13830000292", "pw123456");
        String me = TestBackend.register("13830000291", "pw123456");
        // p is registered first and me then asks p, so from me's side the only row is an outgoing
        // request.
        FriendRequestsTest.ask(me, p);
        ContactsTest.signIn("13830000291");

        ActivityController<NewFriendActivity> controller = Robolectric.buildActivity(NewFriendActivity.class).setup();
        NewFriendActivity list = controller.get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so the wait is for exactly that one request before it is
        // opened.
        TestBackend.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        NewFriendApplyActivity waiting = FriendRequestsTest.openRequest(list, 0);
        // A pending outgoing request shows "等待对方验证" and neither the agree nor the refuse button.
        assertEquals("等待对方验证", ((TextView) waiting.findViewById(R.id.tv_no_add)).getText().toString());
        assertEquals(View.GONE, waiting.findViewById(R.id.tv_agree).getVisibility());
        assertEquals(View.GONE, waiting.findViewById(R.id.tv_refuse).getVisibility());

        // Acting as p over the backend: p's incoming list gives the request's listId, and the
        // answer is sent with state "0".
        String listId = ContactsTest.first("\"listId\":(\\d+)", TestBackend.get("personal/tbContacts/getHailfellowRequestList",
                "currentUserId", p, "page", "1"));
        TestBackend.post("personal/tbContacts/agreeOrRefuseRelation", "currentUserId", p, "tUserId", me,
                "listId", listId, "state", "0", "remarkName", "", "groupId", "", "dynamicSet", "");
        // Pausing and resuming gives the list screen a resume in which it can reload the changed
        // request.
        controller.pause().resume();
        // The click and read are retried until the row's state extra is "2", so the refusal sent
        // as state "0" must show up as "2" on the requester's side once the reload lands.
        TestBackend.waitFor(() -> {
            row(rv, 0).performClick();
            Intent i = shadowOf(list).getNextStartedActivity();
            return "2".equals(i.getStringExtra("state"));
        });

        // The signed-in user's own profile, named by class directly; the wait on tv_name shows the
        // load has finished, with the masked phone as nickname.
        PeopleInformationActivity own = Robolectric.buildActivity(PeopleInformationActivity.class, new Intent()
                .setClassName("com.eb.socialfinance", PeopleInformationActivity.class.getName())
                .putExtra("userId", me).putExtra("sourceId", "1")).setup().get();
        TestBackend.waitFor(() -> ((TextView) own.findViewById(R.id.tv_name)).getText().toString().equals("昵称:138****0291"));
        // On one's own profile both send-message and add-friend stay gone.
        assertEquals(View.GONE, own.findViewById(R.id.tv_send_message).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.tv_add_friend).getVisibility());
    }
}
