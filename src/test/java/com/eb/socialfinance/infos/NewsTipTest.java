/*
 * Drives the tip flow on a news details screen under Robolectric against the test backend. One
 * user publishes an article, and a second user opens it and tips through a chain of dialogs.
 * payDialog clicks the tip control, enters an amount, confirms, ticks a payment option, presses
 * pay and returns whatever dialog is newest after that. Depending on the account, that dialog is
 * the password entry or the set-password prompt. authorBalance reads the author's wallet from the
 * backend, and both tests end by checking it is still 0.00, so no tip reached the author.
 */
package com.eb.socialfinance.infos;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.infos.NewsInfoDetailsActivity;
import com.eb.socialfinance.view.mine.ModifyPayPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: tip an article's author through the pay dialog. */
@RunWith(RobolectricTestRunner.class)
public class NewsTipTest {

    /**
     * Each step reads ShadowDialog.getLatestDialog() right after the click that should open the
     * next dialog, so the chain depends on every click opening its dialog synchronously. method is
     * the view id of the payment checkbox to tick before paying.
     */
    private static Dialog payDialog(NewsInfoDetailsActivity detail, String money, int method) {
        detail.findViewById(R.id.fl_tip).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        ((EditText) tip.findViewById(R.id.et_tip_money)).setText(money);
        tip.findViewById(R.id.btn_tip).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // The pay dialog must echo the amount with two decimals: "5" parses to 5.0 and formats as
        // 5.00, so a mismatch means the amount was not carried over from the tip dialog.
        assertEquals(String.format("%.2f", Float.parseFloat(money)), ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        pay.findViewById(method).performClick();
        pay.findViewById(R.id.btn_tip_pay).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Sets the whole password at once on the first child of the ppet container, cast to EditText.
     * The toasts the callers wait for depend on the full password triggering the payment request.
     */
    private static void typePayPassword(Dialog dialog, String password) {
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.ppet)).getChildAt(0)).setText(password);
    }

    /**
     * Unwraps the wallet response with News.data and returns the balance field as a string, so
     * callers compare text such as "0.00" rather than numbers.
     */
    private static String authorBalance(String author) {
        return News.data(TestBackend.get("tbUserModel/personalCenter/getWallet", "userId", author)).getAsJsonObject().get("balance").getAsString();
    }

    @Test
    public void balanceTipNeedsThePayPasswordRefusesAWrongOneAndShowsTheBalanceIsShort() {
        TestBackend.start();
        String author = TestBackend.switchTo("13810001301", "abc12345");
        String id = News.publish(author, "F13打赏");
        String tipper = TestBackend.switchTo("13810001302", "abc12345");

        NewsInfoDetailsActivity detail = News.open(id);
        // The tipper has no pay password yet, so choosing balance payment ends on the set-password
        // prompt rather than a password entry dialog, and its right button must lead to
        // ModifyPayPasswordActivity.
        Dialog setPassword = payDialog(detail, "5", R.id.checkbox_balance);
        assertEquals("是否去设置支付密码", ((TextView) setPassword.findViewById(R.id.text_content)).getText().toString());
        setPassword.findViewById(R.id.text_right).performClick();
        assertEquals(ModifyPayPasswordActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // The password is set directly through the backend. The account is then signed in again
        // and the article reopened, so the screen is built after the change.
        TestBackend.post("tbUserModel/personalCenter/updatePersonalData", "userId", tipper, "payPassword", "246810");
        TestBackend.switchTo("13810001302", "abc12345");
        detail = News.open(id);
        // A wrong password must be refused first. The correct one then gets past that check and
        // fails on the balance, because the new account holds nothing.
        typePayPassword(payDialog(detail, "5", R.id.checkbox_balance), "111111");
        TestBackend.waitFor(() -> "支付密码错误".equals(News.toast()));
        typePayPassword(payDialog(detail, "5", R.id.checkbox_balance), "246810");
        TestBackend.waitFor(() -> "余额不足".equals(News.toast()));
        assertEquals("0.00", authorBalance(author));
    }

    @Test
    public void weChatAndAlipayTipsStayUnpaid() {
        TestBackend.start();
        String author = TestBackend.switchTo("13810001311", "abc12345");
        String id = News.publish(author, "F13第三方");
        TestBackend.switchTo("13810001312", "abc12345");

        NewsInfoDetailsActivity detail = News.open(id);
        // The first third-party option must end with the cancelled toast, and neither option may
        // change the author's balance.
        payDialog(detail, "3", R.id.checkbox_alipay);
        TestBackend.waitFor(() -> "支付取消".equals(News.toast()));
        payDialog(detail, "3", R.id.checkbox_charParty);
        // The second option's expected toast text is the same as the first's, so waiting on it
        // would pass at once. Instead the wait is for the latest dialog to be dismissed while the
        // screen stays open, and only then is the toast read.
        TestBackend.waitFor(() -> !detail.isFinishing() && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("支付取消", News.toast());
        assertEquals("0.00", authorBalance(author));

        // Tapping the random-amount control fills the amount field. The assertion compares raw
        // text, so the generated value must already be in the same two-decimal form the pay dialog
        // shows.
        detail.findViewById(R.id.fl_tip).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.tv_random_money).performClick();
        String random = ((EditText) tip.findViewById(R.id.et_tip_money)).getText().toString();
        tip.findViewById(R.id.btn_tip).performClick();
        assertEquals(random, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_money)).getText().toString());
    }
}
