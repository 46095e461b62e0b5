package com.eb.socialfinance.circle;

import android.support.v7.widget.RecyclerView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.GroupNotifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** Job 35: the owner approves one join request and refuses another. */
@RunWith(RobolectricTestRunner.class)
public class GroupNotifyTest {

    @Test
    public void approvesOneRefusesOther() {
        TestBackend.start();
        String member = TestBackend.register("13840003501", "pw350101");
        String yes = TestBackend.register("13840003502", "pw350202");
        String no = TestBackend.register("13840003503", "pw350303");
        String me = FriendEditTest.signIn("13840003504", "pw350404");
        String id = GroupInfoTest.crowd(me, member);
        TestBackend.post("personal/tbContacts/applyJoinCrowd", "tUserId", yes, "crowdId", id);
        TestBackend.post("personal/tbContacts/applyJoinCrowd", "tUserId", no, "crowdId", id);

        GroupNotifyActivity a = Robolectric.buildActivity(GroupNotifyActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> GroupManagementTest.row(list, R.id.tv_iv_group_notify_name, "138****3503") != null);
        GroupManagementTest.row(list, R.id.tv_iv_group_notify_name, "138****3502").findViewById(R.id.tv_operation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_take_photo).performClick();
        TestBackend.waitFor(() -> "已同意入群".equals(FriendEditTest.toast()));
        GroupManagementTest.row(list, R.id.tv_iv_group_notify_name, "138****3503").findViewById(R.id.tv_operation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_go_album).performClick();
        TestBackend.waitFor(() -> "已拒绝入群".equals(FriendEditTest.toast()));

        String details = TestBackend.post("personal/tbContacts/getCricleCrowdDetails", "crowdId", id, "userId", me);
        assertTrue(details, details.contains("\"memberSize\":3") && details.contains("138****3502") && !details.contains("138****3503"));
    }
}
