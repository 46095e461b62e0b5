// Stand-in for the red-packet SDK's EncodeUtil: Base64 encoding.
package com.velnetor.rylib.common.util;

import android.util.Base64;

public class EncodeUtil {

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
