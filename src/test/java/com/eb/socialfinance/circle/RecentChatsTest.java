/*
 * Tests the recent-chats list on the Circle tab, which asks for login first. A helper taps the tab
 * while logged out, follows its dialog to the login screen and signs in. An incoming private
 * message is then injected through the IM client and must show as a row. Opening that row leads to
 * a conversation screen, where a reply updates the row. Sending in a new group chat adds a row at
 * the top. Views inside the IM content are found by type through a recursive search.
 */
package com.eb.socialfinance.circle;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.ConversationActivity;
import com.eb.socialfinance.view.home.HomeActivity;
import com.eb.socialfinance.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 21 (the Circle tab asks for login first): a message from a contact shows in the recent chats; opening it and replying shows the reply there too; a group chat joins the list on top. */
@RunWith(RobolectricTestRunner.class)
public class RecentChatsTest {

    /**
     * Depth-first search that checks the view itself first, then each child in order, and returns
     * the first match or null. It finds the message list, input and send button inside the IM
     * content by type instead of by id.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    static String text(ListView list, int position, int id) {
        // Asks the adapter to bind a fresh row for the position rather than reading laid-out
        // children, so no layout pass is needed.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Taps the Circle tab while logged out, goes to login from its dialog and signs in there; returns to the tab. */
    static void signInFromCircleTab(HomeActivity home, String phone) {
        View circleTab = ((ViewGroup) home.findViewById(R.id.ctb)).getChildAt(0);
        circleTab.performClick();
        // While logged out, tapping the tab raises a dialog whose right-hand button starts login.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_password)).setText("pw123456");
        login.findViewById(R.id.btn_login).performClick();
        // Login finishes itself on success. Waiting for that means the session exists before the
        // tab is tapped again.
        TestBackend.waitFor(login::isFinishing);
        circleTab.performClick();
    }

    @Test
    public void incomingMessageListedThenOpenedAndAnswered() {
        TestBackend.start();
        ContactsTest.newDevice();
        // b sends the message and the second account is the one signed in; both use the same
        // password the helper types.
        String b = TestBackend.register("13830000211", "pw123456");
        TestBackend.register("13830000210", "pw123456");
        HomeActivity home = ContactsTest.openHome();
        signInFromCircleTab(home, "13830000210");
        ListView recent = (ListView) home.circleFragment.getListFragment().getView();
        // The list is empty before any message arrives.
        assertEquals(0, recent.getAdapter().getCount());

        Message m = Message.obtain(b, Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好"));
        m.setSenderUserId(b);
        RongIMClient.getInstance().receiveMessage(m);
        TestBackend.waitFor(() -> recent.getAdapter().getCount() == 1);
        // text2 of a row holds the last message text.
        assertEquals("你好", text(recent, 0, android.R.id.text2));

        recent.performItemClick(recent.getAdapter().getView(0, null, recent), 0, 0);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(),
                home.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        assertEquals(b, open.getData().getQueryParameter("targetId"));
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class,
                open.setClass(home, ConversationActivity.class)).setup().get();
        View content = chat.findViewById(R.id.rong_content);
        ListView messages = find(content, ListView.class);
        // The received message is already in the conversation when it opens.
        assertEquals(1, messages.getAdapter().getCount());
        find(content, EditText.class).setText("好的");
        // The first Button found under the content is taken as the send button.
        find(content, Button.class).performClick();
        TestBackend.waitFor(() -> messages.getAdapter().getCount() == 2);
        // The reply becomes the last message shown in the same recent row.
        TestBackend.waitFor(() -> "好的".equals(text(recent, 0, android.R.id.text2)));

        // A group chat with target "9" is started through RongIM, and the resulting intent is
        // built the same way.
        RongIM.getInstance().startConversation(home, Conversation.ConversationType.GROUP, "9", "九群");
        ConversationActivity group = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(home).getNextStartedActivity().setClass(home, ConversationActivity.class)).setup().get();
        View groupContent = group.findViewById(R.id.rong_content);
        find(groupContent, EditText.class).setText("大家好");
        find(groupContent, Button.class).performClick();
        TestBackend.waitFor(() -> recent.getAdapter().getCount() == 2);
        // The newest conversation goes to the top: the group is row 0 and the private chat moves
        // to row 1.
        assertEquals("大家好", text(recent, 0, android.R.id.text2));
        assertEquals("好的", text(recent, 1, android.R.id.text2));
        ContactsTest.closeHomes();
    }
}
