/*
 * Covers the more-settings screen for a friend. The test picks another friend group from a dialog,
 * changes the remark and the space privacy switch, saves after a confirm dialog, then deletes the
 * friend. It uses its own sign-in, befriend and toast helpers, and it wipes the cached contacts so
 * the home screen it opens loads them fresh from the backend. Each step is checked on screen and
 * against the backend's detail endpoints. The home screen is kept in a field so the @After method
 * can destroy it even when the test fails.
 */
package com.eb.socialfinance.circle;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.model.local.AppDatabase;
import com.eb.socialfinance.model.local.dao.ImDao;
import com.eb.socialfinance.view.circle.PeopleInformationMoreActivity;
import com.eb.socialfinance.view.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 29: move a friend to another group, edit the remark and space privacy, then delete the friend. */
@RunWith(RobolectricTestRunner.class)
public class FriendEditTest {

    private ActivityController<HomeActivity> homeScreen;

    /** Closes the home screen, so its bus listeners don't reach the next test. */
    @After
    public void closeHome() {
        if (homeScreen != null) homeScreen.pause().stop().destroy();
    }

    /**
     * Takes the digits after "key": with or without an opening quote, so both "listId":17 and
     * "listId":"17" give "17"; a missing key fails with the JSON as message.
     */
    static String idOf(String key, String json) {
        Matcher m = Pattern.compile("\"" + key + "\":\"?(\\d+)").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    /**
     * Unlike ContactsTest.toast, reads the toast's view as a single TextView; null when no toast
     * has been shown.
     */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** Signs in through the login screen, also when another user is signed in (whose cached contacts a log-out wipes). */
    static String signIn(String phone, String password) {
        PreferenceUtils.INSTANCE.commit("userId", "0");
        // userId "0" first, so the login starts from a signed-out state, and the cached contacts
        // are emptied with it.
        wipeContacts();
        return TestBackend.signIn(phone, password);
    }

    static void wipeContacts() {
        ImDao cache = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).imDao();
        // Only friends and group chats are deleted, not the whole database as ContactsTest's
        // clearAllTables does.
        cache.deleteFriendAll();
        cache.deleteGroupChatAll();
    }

    /** Makes a and b friends as the app's services do: a asks, b agrees. */
    static void befriend(String a, String b) {
        TestBackend.get("personal/tbContacts/addCircleRelation", "currentUserId", a, "targetUserId", b, "groupId", "", "message", "hi",
                "remarkName", "", "sourceId", "1", "dynamicSet", "1");
        // The first listId in b's request list is taken, so a's request must come first there; the
        // agree call below sends no tUserId and no remark.
        String listId = idOf("listId", TestBackend.get("personal/tbContacts/getHailfellowRequestList", "currentUserId", b, "page", "1"));
        TestBackend.post("personal/tbContacts/agreeOrRefuseRelation", "currentUserId", b, "listId", listId, "state", "1",
                "remarkName", "", "groupId", "", "dynamicSet", "1");
    }

    @Test
    public void editsRemarkAndPrivacyThenDeletes() {
        TestBackend.start();
        String friend = TestBackend.register("13840002901", "pw290101");
        String me = FriendEditTest.signIn("13840002902", "pw290202");
        befriend(friend, me);
        // A second friend group "同事" beside the default one, so the group dialog later has two
        // entries.
        TestBackend.post("personal/tbContacts/addGroup", "userId", me, "groupName", "同事");
        // Wiped again after the backend changes, so the cache holds only what the home screen's
        // own load puts there.
        wipeContacts();
        homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeScreen.get();
        // Waits until the home screen's view model reports three cached contacts entries.
        TestBackend.waitFor(() -> home.getViewModel().loadContactsFriend().size() == 3);

        Intent intent = new Intent().putExtra("tUserId", friend).putExtra("portrait", "");
        PeopleInformationMoreActivity a = Robolectric.buildActivity(PeopleInformationMoreActivity.class, intent).setup().get();
        EditText remark = a.findViewById(R.id.ed_remark);
        Switch privacy = a.findViewById(R.id.switch_friend_space_setting);
        // Both the details and the two groups must have arrived before the switch is read;
        // dynamicSet "1" from befriend shows as unchecked.
        TestBackend.waitFor(() -> a.getViewModel().getPoepleInfoMoreData() != null && a.getGroupAdapter().getData().size() == 2);
        assertEquals(false, privacy.isChecked());

        // ll_reward_list opens the group picker dialog, and the "同事" row is found by its text.
        a.findViewById(R.id.ll_reward_list).performClick();
        RecyclerView groups = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView_task_type);
        GroupManagementTest.row(groups, R.id.tv_type, "同事").performClick();
        remark.setText("老王");
        privacy.setChecked(true);
        // Saving first asks "是否确认修改", and only the dialog's right button sends the change.
        a.findViewById(R.id.textRight).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("是否确认修改", ((TextView) d.findViewById(R.id.text_content)).getText().toString());
        d.findViewById(R.id.text_right).performClick();
        TestBackend.waitFor(() -> "修改成功".equals(toast()));
        String more = TestBackend.get("personal/tbContacts/getCricleMemberDetailsMore", "userId", me, "tUserId", friend);
        // The checked switch is stored as dynamicSet 2, next to the new remark and group.
        assertTrue(more, more.contains("\"remarkName\":\"老王\"") && more.contains("\"dynamicSet\":2") && more.contains("\"groupName\":\"同事\""));

        // A second screen built from the same intent loads from the backend, showing that the
        // remark and switch were saved and not only left on screen.
        PeopleInformationMoreActivity b = Robolectric.buildActivity(PeopleInformationMoreActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> "老王".equals(((EditText) b.findViewById(R.id.ed_remark)).getText().toString()));
        assertTrue(((Switch) b.findViewById(R.id.switch_friend_space_setting)).isChecked());
        b.findViewById(R.id.tv_delete_friend).performClick();
        d = ShadowDialog.getLatestDialog();
        // The delete confirmation names the friend by the new remark.
        assertEquals("是否删除好友老王", ((TextView) d.findViewById(R.id.text_content)).getText().toString());
        d.findViewById(R.id.text_right).performClick();
        TestBackend.waitFor(() -> "删除成功".equals(toast()));
        assertTrue(b.isFinishing());
        String details = TestBackend.get("personal/tbContacts/getCricleMemberDetails", "userId", me, "tUserId", friend);
        // After deletion the friend comes back from the details endpoint with strangerflag 1.
        assertTrue(details, details.contains("\"strangerflag\":1"));
    }
}
