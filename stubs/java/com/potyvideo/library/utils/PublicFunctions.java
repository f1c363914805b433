/* Stand-in for the AndExoPlayer library (not served here): the one helper the app calls. */
package com.potyvideo.library.utils;

import android.content.res.Resources;

public final class PublicFunctions {
    private PublicFunctions() {
    }

    /** The display's height in pixels. */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
