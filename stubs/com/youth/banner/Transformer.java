// Stand-in for the banner library's Transformer: page transition styles.
package com.youth.banner;

import android.support.v4.view.ViewPager;

public final class Transformer {
    public static final ViewPager.PageTransformer Default = (page, position) -> {
    };
}
