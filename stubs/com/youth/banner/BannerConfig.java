// A small stand-in for the Banner library's constants (com.youth.banner), written from the app's
// callers.
package com.youth.banner;

import android.view.Gravity;

/**
 * Indicator positions; the values are Gravity flags for the indicator row.
 */
public class BannerConfig {
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;

    private BannerConfig() {
    }
}
