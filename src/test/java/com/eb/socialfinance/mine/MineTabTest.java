/*
 * Opens screens from the Mine tab of the home activity and checks what each one reaches: the
 * reward ranking, the contact-us dialog, and the red-packet wallet. The mine helper finds views
 * inside the home activity's mine fragment. The ranking test first builds its data directly on the
 * backend: it publishes dynamics, reads their ids over plain HTTP, and likes each one. That way
 * the author has likes before the ranking screen loads.
 */
package com.eb.socialfinance.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.home.HomeActivity;
import com.eb.socialfinance.view.mine.FeedbackActivity;
import com.eb.socialfinance.view.mine.RewardsRankingListActivity;
import com.velnetor.rylib.rp.ui.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import stubserver.RedPacketServer;

import static com.eb.socialfinance.mine.MineSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 59, 60 and the red-packet wallet entry, started from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * Looks the view up in the fragment's own view, because the Mine tab's views are not reached
     * through the activity's findViewById here.
     */
    private static View mine(HomeActivity home, int id) {
        return home.mineFragment.getView().findViewById(id);
    }

    @Test
    public void job59_rankingsListTheMostLikedAuthor() throws IOException {
        TestBackend.start();
        String author = TestBackend.signIn("13860000591", "abc12345");
        TestBackend.post("tbUserModel/personalCenter/updatePersonalData", "userId", author, "nickname", "Rank59");
        // Six dynamics are published, and the body of each response must contain "200" before the
        // next is posted.
        for (int i = 0; i < 6; i++) {
            String body = TestBackend.post("circle/tbSpace/publishDynamic", "userId", author, "content", "d59-" + i);
            assertTrue(body, body.contains("200"));
        }
        String list;
        // The list is read with a plain HTTP GET on the backend's port, under the /socialfianace/
        // path prefix.
        try (java.io.InputStream in = new java.net.URL("http://127.0.0.1:" + TestBackend.start().port()
                + "/socialfianace/circle/tbSpace/getDynamicList?userId=" + author + "&page=1").openStream()) {
            list = new String(in.readAllBytes(), "UTF-8");
        }
        // Each piece after a "dtId": key that begins with a digit holds one id. Dropping
        // everything from the first non-digit turns "123,\"content\"..." into "123". The piece
        // before the first key does not begin with a digit and is skipped.
        for (String id : list.split("\"dtId\":")) if (Character.isDigit(id.charAt(0)))
            TestBackend.post("circle/tbSpace/dynamicGive", "userId", author, "dtId", id.replaceAll("\\D.*", ""), "type", "1");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        mine(home, R.id.ll_reward_ranking_list).performClick();
        RewardsRankingListActivity ranking = next(home, RewardsRankingListActivity.class);
        // The list may be missing or empty at first, so this polls until a laid-out row shows the
        // nickname set above.
        TestBackend.waitFor(() -> {
            RecyclerView rv = ranking.findViewById(R.id.recyclerView);
            return rv != null && rows(rv) > 0 && all(rv).contains("Rank59");
        });
    }

    @Test
    public void job60_contactUsOffersFeedbackAndItIsSent() {
        TestBackend.start();
        TestBackend.signIn("13860000601", "abc12345");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        mine(home, R.id.ll_contact_us).performClick();
        // In the contact-us dialog, text_other leads to the feedback screen and text_phone starts
        // a dial intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_other).performClick();
        FeedbackActivity feedback = next(home, FeedbackActivity.class);
        // Submitting empty content is refused with a toast, and the screen stays open.
        feedback.findViewById(R.id.textRight).performClick();
        assertEquals("请输入反馈内容", toast());
        type(feedback, R.id.et_content, "希望增加夜间模式");
        feedback.findViewById(R.id.textRight).performClick();
        TestBackend.waitFor(feedback::isFinishing);
        assertEquals("反馈成功", toast());

        mine(home, R.id.ll_contact_us).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_phone).performClick();
        // Only the intent's action is checked; no dialer runs under Robolectric.
        assertEquals(Intent.ACTION_DIAL, shadowOf(home).getNextStartedActivity().getAction());
    }

    @Test
    public void redPacketEntryOpensTheRedPacketWallet() throws IOException {
        TestBackend.start();
        // When no red-packet host is configured, a local RedPacketServer is started on a free port
        // and used as the host. A value that is already set is left unchanged.
        if (System.getProperty("socialfinance.rp.host") == null)
            System.setProperty("socialfinance.rp.host", "http://127.0.0.1:" + RedPacketServer.start(0).port() + "/");
        TestBackend.signIn("13860000611", "abc12345");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        mine(home, R.id.ll_my_red_packet).performClick();
        Activity wallet = next(home, WalletActivity.class);
        // Waits until the balance label is rendered anywhere in the wallet's window, then checks
        // that a new user's balance is zero.
        TestBackend.waitFor(() -> all(wallet.getWindow().getDecorView()).contains("余额："));
        assertTrue(all(wallet.getWindow().getDecorView()).contains("余额：0.00"));
    }
}
