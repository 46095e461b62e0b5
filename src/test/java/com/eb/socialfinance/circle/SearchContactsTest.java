/*
 * Checks that a contact can be found by a partial phone number and that picking it records it in
 * the search history. Two accounts are registered, befriended and signed in as the second, and the
 * friend's number is put in the local contact cache before the home screen's search entry is used.
 * The test then types into the search screen, opens the single match as a private chat, clears the
 * query and cycles the activity's lifecycle until the history list shows that contact.
 */
package com.eb.socialfinance.circle;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.common.SearchContactsActivity;
import com.eb.socialfinance.view.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.eb.socialfinance.circle.ContactsTest.row;
import static com.eb.socialfinance.circle.ContactsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 23: a friend found by part of the phone number in the cached contacts opens a private chat and stays in the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchContactsTest {

    @Test
    public void friendFoundByPhoneOpensChatAndIsRemembered() {
        TestBackend.start();
        ContactsTest.newDevice();
        // The friend is registered first so that its id, c, can be checked later as the chat's
        // targetId.
        String c = TestBackend.register("13830000231", "pw123456");
        String me = TestBackend.register("13830000230", "pw123456");
        ContactsTest.befriend(c, me, "");
        ContactsTest.signIn("13830000230");
        HomeActivity home = ContactsTest.openHome();
        // Search runs against this cache, so it has to be filled before the search screen opens.
        ContactsTest.cached("13830000231");
        ContactsTest.circlePage(home, 0);
        // The click only starts SearchContactsActivity; the test then builds that activity from
        // the recorded intent itself.
        home.circleFragment.getView().findViewById(R.id.ll_search).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchContactsActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<SearchContactsActivity> controller = Robolectric.buildActivity(SearchContactsActivity.class, open).setup();
        SearchContactsActivity search = controller.get();
        RecyclerView results = search.findViewById(R.id.recyclerViewSearchResult);
        RecyclerView history = search.findViewById(R.id.recyclerViewSearchHistory);
        ((EditText) search.findViewById(R.id.editSearch)).setText("1383000023");
        TestBackend.waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, results.getVisibility());
        row(results, 0).performClick();
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals("private", chat.getData().getLastPathSegment());
        assertEquals(c, chat.getData().getQueryParameter("targetId"));
        // The chat title is the friend's number with the middle four digits masked.
        assertEquals("138****0231", chat.getData().getQueryParameter("title"));

        ((EditText) search.findViewById(R.id.editSearch)).setText("");
        // Each poll pauses and resumes the screen again, so the history list keeps reloading until
        // the clicked contact appears in it.
        TestBackend.waitFor(() -> {
            controller.pause().stop().restart().start().resume();
            return history.getAdapter().getItemCount() == 1;
        });
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("138****0231", text(row(history, 0), R.id.tv_nickname));
        // Closes the home screens opened through ContactsTest, so they don't stay active into
        // later tests.
        ContactsTest.closeHomes();
    }
}
