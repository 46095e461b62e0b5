/*
 * Checks that social sign-in leaves the login screen usable. A WeChat tap starts no activity and
 * does not finish the screen. A QQ tap ends with a cancellation toast, no loading dialog left
 * showing, and no stored userId.
 */
package com.eb.socialfinance.login;

import android.app.Dialog;
import android.os.Looper;

import com.eb.socialfinance.R;
import com.eb.socialfinance.TestBackend;
import com.eb.socialfinance.helper.PreferenceUtils;
import com.eb.socialfinance.view.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: WeChat and QQ sign-in are not rebuilt; the login screen must end in its own cancel path and stay usable. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @Test
    public void weChatAndQqSignInEndInTheAppsCancelPath() {
        TestBackend.start();
        LoginActivity login = PhoneLoginTest.openLogin();

        login.findViewById(R.id.text_wechat).performClick();
        // Runs all posted main-thread work first, so a delayed activity start would be seen by the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        ShadowToast.reset();
        login.findViewById(R.id.text_qq).performClick();
        TestBackend.waitFor(() -> PhoneLoginTest.toast() != null);
        assertEquals("授权取消", PhoneLoginTest.toast());
        Dialog loading = ShadowDialog.getLatestDialog();
        // Passes if the loading dialog was never created or was dismissed.
        assertFalse(loading != null && loading.isShowing());
        assertFalse(login.isFinishing());
        assertEquals("0", PreferenceUtils.INSTANCE.getValue("userId", "0"));
    }
}
