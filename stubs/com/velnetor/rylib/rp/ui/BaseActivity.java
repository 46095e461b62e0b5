// Stand-in for the red-packet SDK's BaseActivity: base of its screens, holding the IM token the service takes as third-party token.
package com.velnetor.rylib.rp.ui;

import android.app.Activity;

public class BaseActivity extends Activity {

    public static String rongCloudToken;
}
