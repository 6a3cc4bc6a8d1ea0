// Stand-in for the OnBannerListener of the com.youth.banner library, written from the app's calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
