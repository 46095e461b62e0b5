/*
 * Shared helpers for the Mine tests, used through static import: reading toasts and texts, typing
 * into fields, following started activities, and walking view trees. Robolectric does not launch
 * the next activity on its own, so next() and choosePayee() build it from the recorded intent and,
 * where needed, hand its result back to the caller. fillCheque builds on choosePayee and clickText
 * to take the whole net cheque form up to its pay dialog.
 */
package com.eb.socialfinance.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.view.common.SearchFindFriendActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Small steps that several Mine tests take through the app's own screens. */
final class MineSupport {
    /**
     * Returns null when no toast has been shown. A toast with a custom TextView view is read from
     * that view; otherwise ShadowToast's text is used.
     */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        android.view.View v = ShadowToast.getLatestToast().getView();
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Throws ClassCastException if the id does not refer to a TextView; EditText qualifies because
     * it extends TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Opens the next started screen of the activity, with the intent the app passed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next activity the screen started, in start order. A screen of any other class
        // fails the test, with the intent as the message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) throw new AssertionError(intent);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays out a list and returns its row count. */
    static int rows(RecyclerView list) {
        // A RecyclerView creates row views only during layout, so it is measured and laid out at a
        // fixed size first. The count returned is the number of laid-out rows, not the adapter's
        // item count.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getChildCount();
    }

    /** Clicks the view showing the text inside a shown dialog (e.g. the date picker's 确定). */
    static void clickText(android.app.Dialog dialog, String label) {
        // Searches the whole dialog window depth-first and clicks the first TextView whose text
        // equals the label exactly.
        android.view.View v = find(dialog.getWindow().getDecorView(), label);
        if (v == null) throw new AssertionError("no " + label);
        v.performClick();
    }

    /** All texts shown in a view (a list row), joined by spaces. */
    static String all(android.view.View v) {
        // A TextView ends the recursion and adds its text plus a space, so a row reads like "待支付
        // -8.50 138****0562 ". Views that are neither TextViews nor groups add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(all(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static android.view.View find(android.view.View v, String label) {
        // Children are searched in index order, and the first match found in a branch is returned
        // before later siblings are looked at.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        return null;
    }

    /** Fills the net cheque form: a stranger as payee, the amount and today as transfer day, then submits. */
    static void fillCheque(Activity cheque, String phone, String price) {
        choosePayee(cheque, phone);
        type(cheque, R.id.et_price, price);
        cheque.findViewById(R.id.ll_time).performClick();
        // The date dialog opens on a date already chosen, and confirming it keeps that date.
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "确定");
        cheque.findViewById(R.id.btn_submit).performClick();
    }

    /** Picks a stranger as payee through the payee dialog's stranger search (request 18) on the net cheque screen. */
    static void choosePayee(Activity cheque, String phone) {
        cheque.findViewById(R.id.ll_account_number).performClick();
        // The dialog's text_go_album button is the one that opens the stranger search.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.text_go_album).performClick();
        Intent intent = shadowOf(cheque).getNextStartedActivity();
        SearchFindFriendActivity search = Robolectric.buildActivity(SearchFindFriendActivity.class, intent).setup().get();
        type(search, R.id.editSearch, phone);
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        TestBackend.waitFor(() -> rows(list) > 0);
        list.getChildAt(0).findViewById(R.id.ll_all).performClick();
        // Hands the search screen's result code and intent back to the cheque screen under the
        // same intent, as the system would after the search closes.
        shadowOf(cheque).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }
}
