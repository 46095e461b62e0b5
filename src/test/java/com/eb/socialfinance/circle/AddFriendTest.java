/*
 * Registers one user directly at the backend, and another signs in through the app. That user
 * opens the first user's profile and sends a friend request with a remark. The test then reads the
 * request list back from the server as the recipient.
 */
package com.eb.socialfinance.circle;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.AddFriendActivity;
import com.eb.socialfinance.view.circle.PeopleInformationActivity;
import com.eb.socialfinance.view.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 27: from a stranger's profile, a friend request with message and remark reaches the other user. */
@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {

    @Test
    public void requestFromStrangersProfileReachesThem() {
        TestBackend.start();
        ContactsTest.newDevice();
        String w = TestBackend.register("13830000271", "pw123456");
        ContactsTest.signIn("13830000270");
        ContactsTest.openHome();
        ContactsTest.cached("我的好友");

        // Opened with the target's id and sourceId "2", which the test later expects to find
        // stored on the request.
        Intent open = new Intent().putExtra("userId", w).putExtra("sourceId", "2")
                .setClassName("com.eb.socialfinance", PeopleInformationActivity.class.getName());
        PeopleInformationActivity info = Robolectric.buildActivity(PeopleInformationActivity.class, open).setup().get();
        // Waits until the profile name has loaded from the backend before checking the buttons.
        TestBackend.waitFor(() -> ((TextView) info.findViewById(R.id.tv_name)).getText().length() > 0);
        // For a freshly registered user who is not yet a friend, add-friend shows and send-message
        // is hidden.
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_add_friend).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.tv_send_message).getVisibility());
        info.findViewById(R.id.tv_add_friend).performClick();
        Intent addIntent = shadowOf(info).getNextStartedActivity();
        // The next started intent is reused to build AddFriendActivity, and the profile screen
        // must also finish.
        assertTrue(info.isFinishing());

        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class, addIntent).setup().get();
        // The nickname and the prefilled message show the phone numbers with their middle four
        // digits masked.
        assertEquals("138****0271", ((TextView) add.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("我是138****0270", ((EditText) add.findViewById(R.id.et_ver_info)).getText().toString());
        // The group label fills in asynchronously, so the test waits for it.
        TestBackend.waitFor(() -> "我的好友".equals(((TextView) add.findViewById(R.id.tv_group)).getText().toString()));
        ((EditText) add.findViewById(R.id.et_remark)).setText("W哥");
        add.findViewById(R.id.textRight).performClick();
        TestBackend.waitFor(add::isFinishing);
        assertEquals("好友申请已发送", ContactsTest.toast());

        // Queried as the recipient, the stored request must carry the prefilled message, state 4
        // and the sourceId given to the profile.
        String requests = TestBackend.get("personal/tbContacts/getHailfellowRequestList", "currentUserId", w, "page", "1");
        assertTrue(requests, requests.contains("\"message\":\"我是138****0270\""));
        assertTrue(requests, requests.contains("\"state\":4"));
        assertTrue(requests, requests.contains("\"sourceId\":\"2\""));
        ContactsTest.closeHomes();
    }
}
