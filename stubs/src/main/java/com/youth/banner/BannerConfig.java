// Stand-in for the BannerConfig of the com.youth.banner library, written from the app's calls.
package com.youth.banner;

import android.view.Gravity;

/** Constants for Banner. */
public class BannerConfig {
    /** Indicator position: centred. */
    public static final int CENTER = Gravity.CENTER;
}
