// Stand-in for the banner library's OnBannerListener.
package com.youth.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
