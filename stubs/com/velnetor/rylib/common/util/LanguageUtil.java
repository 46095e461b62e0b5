// Stand-in for the red-packet SDK's LanguageUtil: the device language sent with requests.
package com.velnetor.rylib.common.util;

import java.util.Locale;

public class LanguageUtil {

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
