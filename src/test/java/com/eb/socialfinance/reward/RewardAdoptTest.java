/*
 * A publisher with two recruited hunters adopts one from the hunter list, and an attempt to adopt
 * the second is refused. The second hunter's receipt row is then checked. recruit and adopt set up
 * the same state purely over the backend and are reused by the confirm and message tests. The UI
 * path runs from the home reward list to the hunter list, then to the reward detail, back to a
 * second hunter list, and finally to the second hunter's receipts after switching users.
 */
package com.eb.socialfinance.reward;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eb.socialfinance.view.home.HomeActivity;
import com.eb.socialfinance.view.mine.MyReceiptActivity;
import com.eb.socialfinance.view.mine.fragement.MyReceiptFragment;
import com.eb.socialfinance.view.reward.RewardDetailActivity;
import com.eb.socialfinance.view.reward.RewardHunterListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 41: as publisher, review the hunters of a reward (each once) and adopt one; the other hunter's order shows as not adopted. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdoptTest {

    static void recruit(String hunter, String rewardId) {
        // Signs the hunter up for the reward through the backend endpoint directly, without UI and
        // without checking the reply.
        TestBackend.post("personal/rewardHome/recruitedReward", "userId", hunter, "rewardId", rewardId);
    }

    /** The hunter takes the reward and the publisher adopts him over the backend; returns the order id. */
    static String adopt(String publisher, String hunter, String rewardId) {
        recruit(hunter, rewardId);
        // The order id is taken from the raw JSON of page 1 only, and the pattern needs "orderId"
        // to follow the hunter's "userId" right away. For example, ..."userId":42,"orderId":7
        // yields "7"; any other key order or a later page fails the assertion.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"userId\":" + hunter + ",\"orderId\":(\\d+)")
                .matcher(TestBackend.get("rewardController/reciveOrderList", "rewardId", rewardId, "page", "1"));
        org.junit.Assert.assertTrue(m.find());
        TestBackend.post("personal/rewardHome/adoptReward", "userId", publisher, "rewardId", rewardId, "orderId", m.group(1));
        return m.group(1);
    }

    @Test
    public void publisherAdoptsOneHunterAndCannotAdoptAnother() {
        TestBackend.start();
        String publisher = TestBackend.register("13850004101", "pwd4101x");
        // The reward is published over the backend and both hunters are recruited before anyone
        // signs in, so the screens find them already in place.
        String id = RewardBrowseTest.publish(publisher, "LOGO设计R41", "1");
        recruit(TestBackend.register("13850004102", "pwd4102x"), id);
        recruit(TestBackend.register("13850004103", "pwd4103x"), id);
        TestBackend.signIn("13850004101", "pwd4101x");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView rewards = RewardBrowseTest.rewardList(home.rewardFragment);
        TestBackend.waitFor(() -> RewardBrowseTest.row(rewards, "LOGO设计R41") != null);
        TextView expose = RewardBrowseTest.row(rewards, "LOGO设计R41").findViewById(R.id.tv_expose);
        // On the publisher's own reward the row action reads this label instead of the visitor
        // label checked in RewardBrowseTest.
        assertEquals("查看猎手", expose.getText().toString());
        expose.performClick();
        Intent toHunters = shadowOf(home).getNextStartedActivity();

        RewardHunterListActivity hunters = Robolectric.buildActivity(RewardHunterListActivity.class, toHunters).setup().get();
        // The count in the title reflects both recruited hunters.
        assertEquals("猎手信息(2)", ((TextView) hunters.findViewById(R.id.textTitle)).getText().toString());
        RecyclerView list = hunters.findViewById(R.id.recyclerView);
        // Hunters are listed under masked phones: the first three digits, four stars, then the
        // last four.
        TestBackend.waitFor(() -> RewardBrowseTest.row(list, "138****4102") != null);
        // A one-second pause after the first row appears gives any repeated load time to land, so
        // the size check catches duplicated rows instead of passing too early.
        long settled = System.currentTimeMillis() + 1000;
        TestBackend.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        RewardBrowseTest.row(list, "138****4102").findViewById(R.id.tv_adopt).performClick();
        RewardTakeTest.confirm("是否采纳猎手138****4102");
        TestBackend.waitFor(() -> "采纳成功".equals(RewardSearchTest.toast()));
        // A successful adoption moves straight on to the reward detail, which is checked by class
        // name.
        Intent toDetail = shadowOf(hunters).getNextStartedActivity();
        assertEquals(RewardDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        RewardDetailActivity detail = Robolectric.buildActivity(RewardDetailActivity.class, toDetail).setup().get();
        TestBackend.waitFor(() -> "等待猎手138****4102开始执行".equals(RewardTakeTest.button(detail, R.id.btn_expose)));
        RecyclerView adopted = detail.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> RewardBrowseTest.row(adopted, "已采纳") != null);
        // Once one hunter is adopted, the detail's list hides the adopt control for the other
        // hunter.
        assertFalse(RewardBrowseTest.row(adopted, "138****4103").findViewById(R.id.tv_adopt).isShown());

        // Rebuilding the hunter list from the same intent still offers the second hunter, so the
        // refusal has to come from the backend.
        RewardHunterListActivity again = Robolectric.buildActivity(RewardHunterListActivity.class, toHunters).setup().get();
        RecyclerView list2 = again.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> RewardBrowseTest.row(list2, "138****4103") != null);
        RewardBrowseTest.row(list2, "138****4103").findViewById(R.id.tv_adopt).performClick();
        RewardTakeTest.confirm("是否采纳猎手138****4103");
        TestBackend.waitFor(() -> "该订单不能采纳".equals(RewardSearchTest.toast()));

        TestBackend.switchTo("13850004103", "pwd4103x");
        MyReceiptActivity receipts = Robolectric.buildActivity(MyReceiptActivity.class).setup().get();
        // The receipt screen holds several MyReceiptFragment pages; only the one with status 1 is
        // checked, and if none has that status nothing is asserted.
        for (Fragment f : receipts.getSupportFragmentManager().getFragments())
            if (f instanceof MyReceiptFragment && ((MyReceiptFragment) f).getStatus() == 1) {
                RecyclerView taken = f.getView().findViewById(R.id.recyclerView);
                TestBackend.waitFor(() -> RewardBrowseTest.row(taken, "LOGO设计R41") != null);
                // The check is on the row's adapter view type, expected to be 2, rather than on
                // any visible text.
                assertEquals(2, taken.getChildViewHolder(RewardBrowseTest.row(taken, "LOGO设计R41")).getItemViewType());
            }
    }
}
