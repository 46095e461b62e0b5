// Stand-in for the QQ open SDK's UserInfo request. QQ sign-in is not rebuilt: getUserInfo answers the listener's cancel path.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        // Answers synchronously, before getUserInfo returns, where the SDK answers after a network
        // request.
        listener.onCancel();
    }
}
