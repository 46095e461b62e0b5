/*
 * Exercises the group info screen from three points of view: a member, a stranger and the owner.
 * Helpers create a crowd directly on the backend and open info for it, blocking until the view
 * model reports a successful load. A shared confirm helper checks and accepts the latest dialog.
 * The member saves a nickname and the mute switch, sees them on reopening, lists the members,
 * reports and leaves. The stranger applies twice, and the owner dissolves the group. A further
 * test checks how many members a large group shows to a member and to the owner.
 */
package com.eb.socialfinance.circle;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.GroupInfoActivity;
import com.eb.socialfinance.view.circle.MemberListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 32: a member views group info, saves settings (kept on reopening), lists members, reports and leaves; a stranger applies and, while waiting, is offered to join; the owner dissolves. */
@RunWith(RobolectricTestRunner.class)
public class GroupInfoTest {

    /**
     * Puts the owner first in tUserIds, followed by the members joined with commas, and pulls
     * crowdId from the response. Called with no members, the join yields a trailing comma
     * ("owner,").
     */
    static String crowd(String owner, String... members) {
        return FriendEditTest.idOf("crowdId", TestBackend.post("personal/tbContacts/addCricleCrowd", "userId", owner,
                "tUserIds", owner + "," + String.join(",", members), "images", ""));
    }

    /**
     * Passes the crowd id as the targetId extra and polls until isSuccess is true. Callers can
     * therefore read views and view-model lists straight away.
     */
    static GroupInfoActivity open(String crowdId) {
        GroupInfoActivity a = Robolectric.buildActivity(GroupInfoActivity.class, new Intent().putExtra("targetId", crowdId)).setup().get();
        TestBackend.waitFor(() -> Boolean.TRUE.equals(a.getViewModel().isSuccess().get()));
        return a;
    }

    /**
     * Assumes the latest dialog is the confirmation just raised. It checks that dialog's message
     * before pressing its right-hand button.
     */
    private static void confirm(String text) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) d.findViewById(R.id.text_content)).getText().toString());
        d.findViewById(R.id.text_right).performClick();
    }

    @Test
    public void memberSavesListsAndLeaves() {
        TestBackend.start();
        String owner = TestBackend.register("13840003201", "pw320101");
        String member = FriendEditTest.signIn("13840003202", "pw320202");
        String id = crowd(owner, member);

        GroupInfoActivity a = open(id);
        // With no group name set, the title joins the members' masked phones, owner first, with an
        // ideographic comma.
        assertEquals("138****3201、138****3202", ((TextView) a.findViewById(R.id.tv_group_name)).getText().toString());
        ((EditText) a.findViewById(R.id.text_group_chat_me_nickname)).setText("小二");
        ((Switch) a.findViewById(R.id.switch_group_chat_free_message)).setChecked(true);
        // textRight saves the nickname and the switch together in one request.
        a.findViewById(R.id.textRight).performClick();
        TestBackend.waitFor(() -> "修改成功".equals(FriendEditTest.toast()));
        String details = TestBackend.post("personal/tbContacts/getCricleCrowdDetails", "crowdId", id, "userId", member);
        // The member's details must carry both edits as the backend stored them.
        assertTrue(details, details.contains("\"crowdUserNickname\":\"小二\"") && details.contains("\"stateExa\":1"));
        GroupInfoActivity reopened = open(id);
        // On reopening, the saved nickname shows as the field's hint, not its text, so the field
        // itself is empty.
        assertEquals("小二", ((EditText) reopened.findViewById(R.id.text_group_chat_me_nickname)).getHint().toString());
        // Old toasts are cleared so the wait below can only match the toast from this second save.
        ShadowToast.reset();
        // Saving again with the field left empty must keep the nickname; the check after this
        // expects it unchanged.
        reopened.findViewById(R.id.textRight).performClick();
        TestBackend.waitFor(() -> "修改成功".equals(FriendEditTest.toast()));
        assertTrue(TestBackend.post("personal/tbContacts/getCricleCrowdDetails", "crowdId", id, "userId", member).contains("\"crowdUserNickname\":\"小二\""));

        a.findViewById(R.id.ll_group_num).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        MemberListActivity list = Robolectric.buildActivity(MemberListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView_memberList);
        // A manual measure and layout give the list a size. The count then comes from the adapter:
        // the owner plus one member.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(2, rows.getAdapter().getItemCount());

        a.findViewById(R.id.ll_report).performClick();
        android.app.Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.tv_confirm).performClick();
        // Confirming before a reason is picked is refused.
        assertEquals("请选择举报原因", FriendEditTest.toast());
        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        // The reasons list needs its own layout pass before its first child exists and can be
        // clicked.
        reasons.getChildAt(0).performClick();
        report.findViewById(R.id.tv_confirm).performClick();
        TestBackend.waitFor(() -> "举报成功".equals(FriendEditTest.toast()));

        a.findViewById(R.id.tv_sign_out_group_chat).performClick();
        confirm("是否要退出该群");
        TestBackend.waitFor(() -> "已退出群聊".equals(FriendEditTest.toast()));
        // Leaving both finishes the screen and removes the group from the member's crowd list on
        // the backend.
        assertTrue(a.isFinishing());
        assertFalse(TestBackend.get("personal/tbContacts/getCrowdList", "userId", member).contains("\"crowdId\":" + id));
    }

    /** A group of twelve shows ten members to a member and nine beside the invite entry to its owner; the member list keeps all twelve. */
    @Test
    public void showsTenOfALargeGroup() {
        TestBackend.start();
        String owner = TestBackend.register("13840003221", "pw322101");
        // Eleven members plus the owner make twelve.
        String[] members = new String[11];
        // Phones run from 13840003230 to 13840003239, built by appending 30+i.
        for (int i = 0; i < 10; i++) members[i] = TestBackend.register("138400032" + (30 + i), "pw3230" + i);
        // The last member is signed in, so the first screen opened is a member's view.
        members[10] = FriendEditTest.signIn("13840003222", "pw322202");
        String id = crowd(owner, members);
        GroupInfoActivity a = open(id);
        // The shown list is capped at ten, while getGroupAllMember keeps all twelve.
        assertEquals(10, a.getViewModel().getGroupMember().size());
        assertEquals(12, a.getViewModel().getGroupAllMember().size());
        // Signing back in as the owner and reopening gives the owner's view.
        FriendEditTest.signIn("13840003221", "pw322101");
        GroupInfoActivity mine = open(id);
        assertEquals(10, mine.getViewModel().getGroupMember().size());
        // For the owner, the tenth cell carries userId -1, the invite entry, which leaves room for
        // nine real members.
        assertEquals(-1, mine.getViewModel().getGroupMember().get(9).getBean().getUserId());
    }

    @Test
    public void strangerAppliesAndOwnerDissolves() {
        TestBackend.start();
        String owner = TestBackend.register("13840003211", "pw321101");
        String member = TestBackend.register("13840003212", "pw321202");
        String id = crowd(owner, member);
        // A third account outside the group signs in, so the same button now offers to apply
        // instead of leave.
        FriendEditTest.signIn("13840003213", "pw321303");

        GroupInfoActivity a = open(id);
        a.findViewById(R.id.tv_sign_out_group_chat).performClick();
        confirm("是否申请加入该群");
        TestBackend.waitFor(() -> "申请已发送，请等待群主审核".equals(FriendEditTest.toast()));
        GroupInfoActivity again = open(id);
        // After applying, the reopened screen's button shows the join text. Pressing it again
        // yields the already-applied toast.
        assertEquals(again.getString(R.string.text_add_group_chat), ((TextView) again.findViewById(R.id.tv_sign_out_group_chat)).getText().toString());
        again.findViewById(R.id.tv_sign_out_group_chat).performClick();
        confirm("是否申请加入该群");
        TestBackend.waitFor(() -> "已申请，请等待群主审核".equals(FriendEditTest.toast()));

        // Back as the owner, the same button dissolves the group.
        FriendEditTest.signIn("13840003211", "pw321101");
        GroupInfoActivity mine = open(id);
        mine.findViewById(R.id.tv_sign_out_group_chat).performClick();
        confirm("是否要解散该群");
        TestBackend.waitFor(() -> "群聊已解散".equals(FriendEditTest.toast()));
        // A dissolved group no longer appears in the owner's crowd list.
        assertFalse(TestBackend.get("personal/tbContacts/getCrowdList", "userId", owner).contains("\"crowdId\":" + id));
    }
}
