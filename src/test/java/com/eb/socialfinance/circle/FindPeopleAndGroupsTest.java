/*
 * Walks the add-contacts search flow. The screen shows the signed-in phone, and its search field
 * opens a search screen where typed text drives two actions: find people and find group chats.
 * Each action opens a result screen only once the backend has answered. The test builds that
 * screen from the recorded intent, checks its single row's label and follows the row to a profile
 * or to group info. A phone with no account must give a toast and start nothing.
 */
package com.eb.socialfinance.circle;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.AddContactsActivity;
import com.eb.socialfinance.view.circle.GroupInfoActivity;
import com.eb.socialfinance.view.circle.PeopleInformationActivity;
import com.eb.socialfinance.view.common.SearchFindFriendActivity;
import com.eb.socialfinance.view.common.SearchFindGroupActivity;
import com.eb.socialfinance.view.common.SearchNewFriendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.eb.socialfinance.circle.ContactsTest.row;
import static com.eb.socialfinance.circle.ContactsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 24: find a person by phone and a group by name from the add-contacts screen; no match gives the empty-result notice. */
@RunWith(RobolectricTestRunner.class)
public class FindPeopleAndGroupsTest {

    @Test
    public void personAndGroupFoundAndNoMatchReported() {
        TestBackend.start();
        ContactsTest.newDevice();
        String x = TestBackend.register("13830000241", "pw123456");
        String y = TestBackend.register("13830000243", "pw123456");
        ContactsTest.signIn("13830000240");
        // x creates a group chat with y, and the signed-in user belongs to neither.
        String crowd = ContactsTest.first("\"crowdId\":(\\d+)", TestBackend.post("personal/tbContacts/addCricleCrowd",
                "userId", x, "tUserIds", y, "images", ""));

        AddContactsActivity add = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        assertEquals("13830000240", ((TextView) add.findViewById(R.id.tv_my_phone)).getText().toString());
        add.findViewById(R.id.et_search_phone).performClick();
        Intent open = shadowOf(add).getNextStartedActivity();
        assertEquals(SearchNewFriendActivity.class.getName(), open.getComponent().getClassName());
        SearchNewFriendActivity search = Robolectric.buildActivity(SearchNewFriendActivity.class, open).setup().get();
        EditText edit = search.findViewById(R.id.editSearch);
        // The find panel stays hidden while the field is empty.
        assertEquals(View.GONE, search.findViewById(R.id.llFind).getVisibility());

        edit.setText("13830000241");
        // Typing alone updates the find-people label to "找人：" plus the text.
        assertEquals("找人：13830000241", ((TextView) search.findViewById(R.id.tv_find_people)).getText().toString());
        search.findViewById(R.id.tv_find_people).performClick();
        // The search goes to the backend, so this waits until a result screen is queued; peek
        // leaves the intent in the queue for the next line to take.
        TestBackend.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent people = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchFindFriendActivity.class.getName(), people.getComponent().getClassName());
        SearchFindFriendActivity found = Robolectric.buildActivity(SearchFindFriendActivity.class, people).setup().get();
        RecyclerView list = found.findViewById(R.id.recyclerView);
        // The count is read right after setup with no wait, so the single match must already be
        // there when the screen is built.
        assertEquals(1, list.getAdapter().getItemCount());
        // Person rows show the nickname, then the phone in brackets.
        assertEquals("138****0241(13830000241)", text(row(list, 0), R.id.tv_nickname));
        row(list, 0).performClick();
        Intent info = shadowOf(found).getNextStartedActivity();
        assertEquals(PeopleInformationActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(x, info.getStringExtra("userId"));

        // The group has no name of its own and is listed by its members' masked phones joined by
        // "、", so "138****0243" matches it.
        edit.setText("138****0243");
        search.findViewById(R.id.tv_find_group_chat).performClick();
        TestBackend.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent groups = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchFindGroupActivity.class.getName(), groups.getComponent().getClassName());
        SearchFindGroupActivity foundGroups = Robolectric.buildActivity(SearchFindGroupActivity.class, groups).setup().get();
        RecyclerView groupList = foundGroups.findViewById(R.id.recyclerView);
        assertEquals(1, groupList.getAdapter().getItemCount());
        // Group rows show the name, then the crowd id in brackets.
        assertEquals("138****0241、138****0243(" + crowd + ")", text(row(groupList, 0), R.id.tv_nickname));
        row(groupList, 0).performClick();
        Intent group = shadowOf(foundGroups).getNextStartedActivity();
        assertEquals(GroupInfoActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(crowd, group.getStringExtra("targetId"));

        // 13830000249 was never registered, so the person search finds no one.
        edit.setText("13830000249");
        search.findViewById(R.id.tv_find_people).performClick();
        // No match gives a toast naming the searched text and starts no screen.
        TestBackend.waitFor(() -> "查不到关于13830000249的数据".equals(ContactsTest.toast()));
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
