/*
 * Checks the add-contacts screen's two discovery paths against the backend. The first is local
 * recommendations by city, which open a profile. The second is the nearby list when location
 * fails. Users get city names over the backend before the screens open. A bare AMapLocation
 * carrying an error code is then fed straight to the nearby screen, to take its failure branch
 * without any real location service.
 */
package com.eb.socialfinance.circle;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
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

import static com.eb.socialfinance.circle.ContactsTest.row;
import static com.eb.socialfinance.circle.ContactsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 25: same-city people are recommended and open their profile; when the location fails, the nearby screen lists people by their distance from the last known place. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverPeopleTest {

    @Test
    public void sameCityPeopleListedAndNearbyScreenOpens() {
        TestBackend.start();
        ContactsTest.newDevice();
        String s = TestBackend.register("13830000251", "pw123456");
        String t = TestBackend.register("13830000252", "pw123456");
        String me = ContactsTest.signIn("13830000250");
        // me and s share a city and t does not, so the recommended list should hold s alone, with
        // me left out of it.
        TestBackend.post("tbUserModel/personalCenter/updatePersonalData", "userId", me, "cityName", "测试市0250");
        TestBackend.post("tbUserModel/personalCenter/updatePersonalData", "userId", s, "cityName", "测试市0250");
        TestBackend.post("tbUserModel/personalCenter/updatePersonalData", "userId", t, "cityName", "测试市0252");

        AddContactsActivity add = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        add.findViewById(R.id.ll_local_recommended).performClick();
        Intent open = shadowOf(add).getNextStartedActivity();
        LocalRecommendedActivity local = Robolectric.buildActivity(LocalRecommendedActivity.class, open).setup().get();
        RecyclerView list = local.findViewById(R.id.recyclerView);
        // Waits for a first load, then requires exactly one row, so t or me showing up would fail.
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("138****0251", text(row(list, 0), R.id.tv_nickname));
        row(list, 0).performClick();
        Intent info = shadowOf(local).getNextStartedActivity();
        assertEquals(PeopleInformationActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(s, info.getStringExtra("userId"));
        // Profiles opened from this list carry sourceId "2", where the private chat header sends
        // "1".
        assertEquals("2", info.getStringExtra("sourceId"));

        add.findViewById(R.id.ll_check_nearby_people).performClick();
        CheckNearbyPeopleActivity nearby = Robolectric.buildActivity(CheckNearbyPeopleActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        // The nearby screen shows its loading dialog on setup, before any location result arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(FriendRequestsTest.texts(loading.getWindow().getDecorView()).contains("正在获取定位数据..."));
        // t runs a nearby query from lat 0.0009, lnt 0, which gives t a last known place for the
        // list below to measure from; the response itself is not read.
        TestBackend.get("personal/tbContacts/getCityOrNearbyList", "currentUserId", t, "type", "1", "lat", "0.0009", "lnt", "0", "page", "1");
        AMapLocation noFix = new AMapLocation("gps");
        // A location with only an error code set and no coordinates; delivering it must close the
        // loading dialog and still fill the list.
        noFix.setErrorCode(12);
        nearby.onLocationChanged(noFix);
        assertFalse(loading.isShowing());
        RecyclerView people = nearby.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> people.getAdapter().getItemCount() > 0);
        // t's row is found by nickname rather than position, since other users may be listed too.
        View near = GroupManagementTest.row(people, R.id.tv_nickname, "138****0252");
        // t's distance falls in the "200m以内" band.
        assertEquals("200m以内", text(near, R.id.tv_distance));
    }
}
