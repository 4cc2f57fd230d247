// Part of the small Banner replacement written for this app: told which page was tapped (0-based).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
