/*
 * Opens a friend's profile screen and checks what it shows and where "send message" leads. A
 * second account is befriended with a remark and publishes one post. The profile is then opened
 * with an explicit intent carrying that user's id. After the name line loads, it checks the
 * remark, the full phone, the single post, the button visibility for a friend, and the
 * private-chat URI.
 */
package com.eb.socialfinance.circle;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.PeopleInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 26: a friend's profile shows the remark, phone and posts, and "send message" opens a private chat with them. */
@RunWith(RobolectricTestRunner.class)
public class PeopleInformationTest {

    static String text(PeopleInformationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void friendProfileShowsPostsAndOpensChat() {
        TestBackend.start();
        ContactsTest.newDevice();
        String z = TestBackend.register("13830000261", "pw123456");
        String me = ContactsTest.signIn("13830000260");
        // The last argument is the remark, which the profile is expected to show and to use as the
        // chat title.
        ContactsTest.befriend(z, me, "老Z");
        // One post is published so the profile's list has exactly one item.
        TestBackend.post("circle/tbSpace/publishDynamic", "userId", z, "content", "今天开盘", "video", "", "images", "a.jpg");

        Intent open = new Intent().putExtra("userId", z).putExtra("sourceId", "1");
        // setClassName makes the intent explicit for the app's package, so Robolectric builds the
        // right activity.
        PeopleInformationActivity info = Robolectric.buildActivity(PeopleInformationActivity.class,
                open.setClassName("com.eb.socialfinance", PeopleInformationActivity.class.getName())).setup().get();
        // The name line shows the masked phone after a label and fills in only once the profile
        // request returns, so the test waits on it.
        TestBackend.waitFor(() -> text(info, R.id.tv_name).equals("昵称:138****0261"));
        assertEquals("老Z", text(info, R.id.tv_nickname));
        // Unlike the name line, the phone field shows the number in full.
        assertEquals("13830000261", text(info, R.id.tv_phone));
        assertEquals(1, ((RecyclerView) info.findViewById(R.id.recyclerView_dynamic)).getAdapter().getItemCount());
        // For a friend, add-friend is hidden and send-message is shown.
        assertEquals(View.GONE, info.findViewById(R.id.tv_add_friend).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_send_message).getVisibility());

        info.findViewById(R.id.tv_send_message).performClick();
        Intent chat = shadowOf(info).getNextStartedActivity();
        // The chat URI ends in private, targets the friend and carries the remark as its title.
        assertEquals("private", chat.getData().getLastPathSegment());
        assertEquals(z, chat.getData().getQueryParameter("targetId"));
        assertEquals("老Z", chat.getData().getQueryParameter("title"));
    }
}
