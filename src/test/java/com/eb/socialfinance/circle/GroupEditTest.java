/*
 * Tests the group editor as the owner of a group created with an empty image. A helper writes a
 * small file into the cache and wraps it as a picker result. The test feeds that result back
 * through the album choice, so the view model ends up with a network image. The name-length check
 * and the statement check are then hit in turn before a valid save. The saved name and avatar are
 * confirmed both in the backend details and in an editor reopened through the group info screen.
 */
package com.eb.socialfinance.circle;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.EditGroupInfoActivity;
import com.eb.socialfinance.view.circle.GroupInfoActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 34: the owner of a group made without an image changes its avatar (picked photo) and name; short names and an unticked statement are refused. */
@RunWith(RobolectricTestRunner.class)
public class GroupEditTest {

    /**
     * Builds the picker result the editor expects: one LocalMedia entry pointing at a four-byte
     * file under the given name in the activity's cache dir. The file name is what later shows up
     * in the group details, so callers choose it to recognise the upload.
     */
    static Intent picked(Activity a, String name) throws Exception {
        File photo = new File(a.getCacheDir(), name);
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(new LocalMedia(photo.getPath(), "image/jpeg", photo.getPath()));
        return new Intent().putExtra("extra_result_media", list);
    }

    @Test
    public void ownerChangesAvatarAndName() throws Exception {
        TestBackend.start();
        String member = TestBackend.register("13840003401", "pw340101");
        String me = FriendEditTest.signIn("13840003402", "pw340202");
        // The group is made directly on the backend, with the owner first in tUserIds and an empty
        // images value, so the editor starts from a group with no image and no name of its own.
        String id = FriendEditTest.idOf("crowdId", TestBackend.post("personal/tbContacts/addCricleCrowd", "userId", me,
                "tUserIds", me + "," + member, "images", ""));

        EditGroupInfoActivity a = editor(id);
        // A new group has no name set, so the name field starts empty.
        assertEquals("", ((EditText) a.findViewById(R.id.edit_group_name)).getText().toString());
        a.findViewById(R.id.tv_service_statement).performClick();
        // Tapping the statement opens a page; only its title extra is checked.
        assertEquals("群协议", shadowOf(a).getNextStartedActivity().getStringExtra("title"));

        a.findViewById(R.id.circleIv_group_img).performClick();
        // The avatar tap raises a choice dialog. Its album option starts the picker for a result,
        // which receiveResult answers with the fake pick.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_go_album).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, picked(a, "avatar.jpg"));
        // Waits until the view model's network image is set, so the name checks and the save run
        // only after the picked file has been handled.
        TestBackend.waitFor(() -> a.getViewModel().getNetImage().get() != null);

        EditText name = a.findViewById(R.id.edit_group_name);
        // A one-character name is refused before the statement check is reached.
        name.setText("理");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("群聊名称不能少于两个字", FriendEditTest.toast());
        // With a valid name, the unticked statement is the only remaining fault, so its own toast
        // is expected.
        name.setText("理财群");
        ((CheckBox) a.findViewById(R.id.checkbox_service_statement)).setChecked(false);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请同意服务声明", FriendEditTest.toast());
        ((CheckBox) a.findViewById(R.id.checkbox_service_statement)).setChecked(true);
        // Both checks now pass. The success toast comes only after the backend call returns, hence
        // the wait.
        a.findViewById(R.id.tv_submit).performClick();
        TestBackend.waitFor(() -> "修改成功".equals(FriendEditTest.toast()));

        String details = TestBackend.post("personal/tbContacts/getCricleCrowdDetails", "crowdId", id, "userId", me);
        // The picked file's name must appear in the details next to the new name, showing both
        // were stored by one save.
        assertTrue(details, details.contains("\"crowdName\":\"理财群\"") && details.contains("avatar.jpg"));
        // A fresh editor, opened through info, reads the saved name back.
        assertEquals("理财群", ((EditText) editor(id).findViewById(R.id.edit_group_name)).getText().toString());
    }

    /** Opens the group editor from the group info screen, as its owner does. */
    private static EditGroupInfoActivity editor(String crowdId) {
        // open waits for info to finish loading before the edit row is tapped. The intent that
        // info starts is handed to the new editor, so it gets the same extras as real navigation.
        GroupInfoActivity info = GroupInfoTest.open(crowdId);
        info.findViewById(R.id.ll_edit_group_chat_avatar).performClick();
        return Robolectric.buildActivity(EditGroupInfoActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
    }
}
