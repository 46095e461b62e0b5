package com.eb.socialfinance.circle;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.circle.AddContactsActivity;
import com.eb.socialfinance.view.circle.CheckNearbyPeopleActivity;
import com.eb.socialfinance.view.circle.LocalRecommendedActivity;
import com.eb.socialfinance.view.circle.PeopleInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.eb.socialfinance.circle.ContactsTest.row;
import static com.eb.socialfinance.circle.ContactsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 25: same-city people are recommended and open their profile; without a location fix (none comes under Robolectric) the nearby screen keeps waiting and asks for no list. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverPeopleTest {

    @Test
    public void sameCityPeopleListedAndNearbyScreenOpens() {
        TestBackend.start();
        ContactsTest.newDevice();
        String s = TestBackend.register("13830000251", "pw123456");
        String t = TestBackend.register("13830000252", "pw123456");
        String me = ContactsTest.signIn("13830000250");
        TestBackend.post("tbUserModel/personalCenter/updatePersonalData", "userId", me, "cityName", "测试市0250");
        TestBackend.post("tbUserModel/personalCenter/updatePersonalData", "userId", s, "cityName", "测试市0250");
        TestBackend.post("tbUserModel/personalCenter/updatePersonalData", "userId", t, "cityName", "测试市0252");

        AddContactsActivity add = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        add.findViewById(R.id.ll_local_recommended).performClick();
        Intent open = shadowOf(add).getNextStartedActivity();
        LocalRecommendedActivity local = Robolectric.buildActivity(LocalRecommendedActivity.class, open).setup().get();
        RecyclerView list = local.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("138****0251", text(row(list, 0), R.id.tv_nickname));
        row(list, 0).performClick();
        Intent info = shadowOf(local).getNextStartedActivity();
        assertEquals(PeopleInformationActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(s, info.getStringExtra("userId"));
        assertEquals("2", info.getStringExtra("sourceId"));

        add.findViewById(R.id.ll_check_nearby_people).performClick();
        CheckNearbyPeopleActivity nearby = Robolectric.buildActivity(CheckNearbyPeopleActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(FriendRequestsTest.texts(loading.getWindow().getDecorView()).contains("正在获取定位数据..."));
        assertEquals(0, ((RecyclerView) nearby.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
