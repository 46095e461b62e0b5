/*
 * Checks friend-group management and its effect on the contacts tab. The home screen's friends
 * list is watched while a separate management screen creates a group, rejects a duplicate name and
 * renames the group. The screen is then torn down, and the contacts list picks up the change. A
 * fresh management screen finally deletes the group. The row helper is shared by the other circle
 * tests to find list rows by their visible text.
 */
package com.eb.socialfinance.circle;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.GroupManagementActivity;
import com.eb.socialfinance.view.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 30: create, rename and delete a friend group; on leaving the screen the contacts tab shows the change. */
@RunWith(RobolectricTestRunner.class)
public class GroupManagementTest {

    /**
     * Measures and lays out the list on every call, so rows bound since the last call exist as
     * children. It returns the first child whose TextView with the given id shows exactly the
     * text, or null. Only rows within the 1000x2000 area are created, so rows beyond it are never
     * found. The null result lets callers poll with waitFor.
     */
    static View row(RecyclerView list, int id, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Assumes the latest dialog is the create or rename dialog just opened. It fills that dialog's
     * field and presses its right-hand button.
     */
    private static void name(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_group_rename)).setText(text);
        d.findViewById(R.id.text_right).performClick();
    }

    @Test
    public void createsRenamesAndDeletesGroup() {
        TestBackend.start();
        String me = ContactsTest.signIn("13840003001");
        HomeActivity home = ContactsTest.openHome();
        RecyclerView friends = ContactsTest.circlePage(home, 1).getView().findViewById(R.id.recyclerView);
        // The contacts list starts with one entry, which is used as the baseline for the count of
        // two later on.
        TestBackend.waitFor(() -> friends.getAdapter().getItemCount() == 1);
        ActivityController<GroupManagementActivity> screen = Robolectric.buildActivity(GroupManagementActivity.class).setup();
        GroupManagementActivity a = screen.get();
        RecyclerView list = a.findViewById(R.id.recyclerView);

        a.findViewById(R.id.tv_create_group).performClick();
        name("同事");
        TestBackend.waitFor(() -> row(list, R.id.tv_group_name, "同事") != null);

        a.findViewById(R.id.tv_create_group).performClick();
        name("同事");
        // Creating the same name again is refused by the backend, and the refusal arrives as a
        // toast.
        TestBackend.waitFor(() -> "分组名称已存在".equals(FriendEditTest.toast()));

        // Tapping the group's name opens the same dialog prefilled with the current name.
        row(list, R.id.tv_group_name, "同事").findViewById(R.id.tv_group_name).performClick();
        assertEquals("同事", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_group_rename)).getText().toString());
        name("同学");
        TestBackend.waitFor(() -> row(list, R.id.tv_group_name, "同学") != null);
        assertTrue(TestBackend.get("personal/tbContacts/getGroupList", "userId", me).contains("同学"));
        // The screen is torn down before the wait. This test expects the contacts list to reach
        // two entries only after management has been left.
        screen.pause().stop().destroy();
        TestBackend.waitFor(() -> friends.getAdapter().getItemCount() == 2);
        // The new group sits after the existing entry, at position 1.
        assertEquals("同学", ContactsTest.text(ContactsTest.row(friends, 1), R.id.tv_friend_list));
        ContactsTest.closeHomes();

        // A fresh screen loads the group list from the backend again, so the rename is read from
        // stored data.
        RecyclerView again = Robolectric.buildActivity(GroupManagementActivity.class).setup().get().findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> row(again, R.id.tv_group_name, "同学") != null);
        row(again, R.id.tv_group_name, "同学").findViewById(R.id.tv_delete).performClick();
        // The delete button raises a confirmation, and its right-hand button deletes.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        TestBackend.waitFor(() -> row(again, R.id.tv_group_name, "同学") == null);
        assertFalse(TestBackend.get("personal/tbContacts/getGroupList", "userId", me).contains("同学"));
    }
}
