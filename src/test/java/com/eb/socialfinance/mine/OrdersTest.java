/*
 * Moves reward orders through their statuses, partly on the backend and partly by tapping buttons
 * on the My reward, My investment and My receipt screens. Set-up data is created with backend
 * posts, and ids are read back from raw JSON with id(). row() switches the screen's pager to a
 * status tab, then waits for a row whose text contains the reward name. Each test taps a button in
 * one status tab, then finds the same name in the next tab to show that the status moved.
 */
package com.eb.socialfinance.mine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.mine.MyInvestmentActivity;
import com.eb.socialfinance.view.mine.MyReceiptActivity;
import com.eb.socialfinance.view.mine.MyRewardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import static com.eb.socialfinance.mine.MineSupport.*;
import static org.junit.Assert.assertEquals;

/** Jobs 57–58: the publisher confirms a finished order in My reward or completes a project in My investment; the hunter starts an order in My receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Plain HTTP GET against the stub backend's port. The path is given without the
     * /socialfianace/ prefix and may include a query string.
     */
    private static String get(String path) throws IOException {
        try (InputStream in = new URL("http://127.0.0.1:" + TestBackend.start().port() + "/socialfianace/" + path).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /**
     * Takes the first value after the key, whether quoted or not, keeping only its leading digits.
     * For {"orderId":"42","x":1} the split leaves 42","x":1 and the replace leaves "42". If the
     * key is absent, the array index throws.
     */
    private static String id(String json, String key) {
        return json.split("\"" + key + "\":\"?")[1].replaceAll("\\D.*", "");
    }

    /** A free reward published by the publisher, taken by the hunter and adopted; returns the order id. */
    private static String[] adoptedOrder(String publisher, String hunter, String name) throws IOException {
        // The price is "0" so that publishing needs no payment; genre 1 is what makes this a
        // reward and not the project used in the investment test.
        TestBackend.post("rewardController/punlishReword", "userId", publisher, "rewardName", name, "rewardPrice", "0",
                "genre", "1", "rewardType", "1", "depict", name, "expireTime", "2099-12-31");
        // Searching only after the "rewardList" key keeps the id taken from a reward inside the
        // list.
        String rewardId = id(get("rewardController/rewardList?userId=" + publisher + "&page=1&rewardName=" + name).split("\"rewardList\"")[1], "rewardId");
        TestBackend.post("personal/rewardHome/recruitedReward", "userId", hunter, "rewardId", rewardId);
        // Recruiting creates one order for the hunter; the first orderId found in the reward's
        // order list is that order.
        String orderId = id(get("rewardController/reciveOrderList?rewardId=" + rewardId + "&page=1"), "orderId");
        // Adoption is done by the publisher; the order is then the hunter's to start, or ready for
        // the status changes the confirm test makes.
        TestBackend.post("personal/rewardHome/adoptReward", "userId", publisher, "rewardId", rewardId, "orderId", orderId);
        return new String[]{rewardId, orderId};
    }

    /** Shows the tab of the given status and waits for a row showing the text. */
    private static View row(FragmentActivity a, int status, String text) {
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(status - 1);
        // Pager pages are 0-based and statuses 1-based, so status 5 is page 4. The fragment is
        // matched by its "status" argument; if several match, the last one wins.
        Fragment tab = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f.getArguments().getInt("status") == status) tab = f;
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        // A one-element array holds the row, because the lambda cannot assign to a local variable.
        View[] found = new View[1];
        TestBackend.waitFor(() -> {
            // Lays the list out again on every poll, so rows loaded since the last poll become
            // child views.
            rows(list);
            for (int i = 0; i < list.getChildCount(); i++) if (all(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void job57_publisherConfirmsTheFinishedOrder() throws IOException {
        TestBackend.start();
        String hunter = id(TestBackend.post("tbLoginController/regist", "phone", "13860000572", "password", "abc12345"), "userId");
        String publisher = TestBackend.signIn("13860000571", "abc12345");
        String[] order = adoptedOrder(publisher, hunter, "Logo57");
        // The hunter moves the order through status 5 and then 6; the order is then listed in the
        // publisher's status-5 tab, where it can be confirmed.
        TestBackend.post("personal/rewardHome/updateAdpotOrderStatus", "userId", hunter, "orderId", order[1], "status", "5");
        TestBackend.post("personal/rewardHome/updateAdpotOrderStatus", "userId", hunter, "orderId", order[1], "status", "6");

        MyRewardActivity mine = Robolectric.buildActivity(MyRewardActivity.class).setup().get();
        row(mine, 5, "Logo57").findViewById(R.id.tv_confirm).performClick();
        // The confirm step asks in a dialog first; text_right is the button that goes ahead.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        TestBackend.waitFor(() -> "订单已完成".equals(toast()));
        // The order now appears under status 6; row() fails by timeout if it never shows there.
        row(mine, 6, "Logo57");
    }

    @Test
    public void job57_investorCompletesThePublishedProject() {
        TestBackend.start();
        String publisher = TestBackend.signIn("13860000573", "abc12345");
        TestBackend.post("rewardController/punlishReword", "userId", publisher, "rewardName", "Fund57", "rewardPrice", "0",
                "genre", "2", "rewardType", "1", "depict", "Fund57", "expireTime", "2099-12-31");

        MyInvestmentActivity mine = Robolectric.buildActivity(MyInvestmentActivity.class).setup().get();
        // The project, published with genre 2, is listed in the status-2 tab. Completing it needs
        // no confirm dialog.
        row(mine, 2, "Fund57").findViewById(R.id.tv_confirm).performClick();
        TestBackend.waitFor(() -> "项目已完成".equals(toast()));
        row(mine, 3, "Fund57");
    }

    @Test
    public void job58_hunterStartsTheAdoptedOrder() throws IOException {
        TestBackend.start();
        String publisher = id(TestBackend.post("tbLoginController/regist", "phone", "13860000581", "password", "abc12345"), "userId");
        String hunter = TestBackend.signIn("13860000582", "abc12345");
        adoptedOrder(publisher, hunter, "Site58");

        MyReceiptActivity mine = Robolectric.buildActivity(MyReceiptActivity.class).setup().get();
        // A freshly adopted order is in the hunter's status-2 tab. Starting it asks for
        // confirmation, and it then moves to status 3.
        row(mine, 2, "Site58").findViewById(R.id.tv_executed).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_right).performClick();
        TestBackend.waitFor(() -> "已开始执行".equals(toast()));
        row(mine, 3, "Site58");
    }
}
