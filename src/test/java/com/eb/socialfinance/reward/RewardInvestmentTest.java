/*
 * A project investment is published with genre 2, a contact phone and a synopsis. A visitor sees
 * its title and text, taps contact, and the phone in the dialog starts a dial intent. The
 * publisher sees a confirm button instead; tapping it hides the button and shows a completion
 * toast. open builds the screen from the reward id and waits for the view model to load the
 * detail.
 */
package com.eb.socialfinance.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.reward.RewardInvestmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 46: view a project investment; a visitor calls the publisher, the publisher confirms completion. */
@RunWith(RobolectricTestRunner.class)
public class RewardInvestmentTest {

    private static RewardInvestmentActivity open(String id) {
        // The screen expects rewardId as an int extra, so the id string returned by publish is
        // parsed first.
        Intent intent = new Intent().putExtra("rewardId", Integer.parseInt(id));
        RewardInvestmentActivity a = Robolectric.buildActivity(RewardInvestmentActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> a.getViewModel().getInsestmentDetail() != null);
        return a;
    }

    @Test
    public void visitorCallsPublisherAndPublisherConfirmsCompletion() {
        TestBackend.start();
        String publisher = TestBackend.register("13850004601", "pwd4601x");
        // The genre 2 pair also makes publish search the list with flag 2 when it recovers the id.
        String id = RewardBrowseTest.publish(publisher, "社区咖啡馆R46", "6", "genre", "2", "phone", "13850004699", "synopsis", "寻找天使投资");
        TestBackend.signIn("13850004602", "pwd4602x");

        RewardInvestmentActivity visitor = open(id);
        assertEquals("社区咖啡馆R46", ((TextView) visitor.findViewById(R.id.tv_investment_title)).getText().toString());
        assertEquals("寻找天使投资", ((TextView) visitor.findViewById(R.id.tv_investment_text)).getText().toString());
        TextView contact = visitor.findViewById(R.id.btn_contact);
        assertEquals("立即联系", contact.getText().toString());
        contact.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13850004699", ((TextView) dialog.findViewById(R.id.text_phone)).getText().toString());
        dialog.findViewById(R.id.text_phone).performClick();
        Intent dial = shadowOf(visitor).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed in the
        // test.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13850004699", dial.getDataString());

        TestBackend.switchTo("13850004601", "pwd4601x");
        // The same reward opened as the publisher turns the contact button into the confirm
        // action.
        RewardInvestmentActivity own = open(id);
        TextView confirm = own.findViewById(R.id.btn_contact);
        assertEquals("确认完成", confirm.getText().toString());
        confirm.performClick();
        // Completion shows as the button becoming GONE, which is awaited before the toast is read.
        TestBackend.waitFor(() -> confirm.getVisibility() == View.GONE);
        assertEquals("项目已完成", RewardSearchTest.toast());
    }
}
