// Stand-in for the red-packet SDK's PreferenceUtil: reads the SDK's shared preferences.
package com.velnetor.rylib.common.util;

import android.content.Context;

public class PreferenceUtil {

    private static final PreferenceUtil INSTANCE = new PreferenceUtil();

    public static PreferenceUtil getInstance() {
        return INSTANCE;
    }

    public String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences("rylib", Context.MODE_PRIVATE).getString(key, defValue);
    }
}
