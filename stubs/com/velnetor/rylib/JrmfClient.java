// Stand-in for the red-packet SDK's JrmfClient: entry point that opens the wallet screen.
package com.velnetor.rylib;

import android.app.Activity;
import android.content.Intent;

import com.velnetor.rylib.rp.ui.WalletActivity;

public class JrmfClient {

    public static void intentWallet(Activity activity) {
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }
}
