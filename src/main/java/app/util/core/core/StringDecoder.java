package app.util.core.core;

import android.content.res.Resources;

/** Not a decoder: dp turns density-independent pixels into pixels. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
