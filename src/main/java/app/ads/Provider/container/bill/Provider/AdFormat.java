package app.ads.Provider.container.bill.Provider;

import android.graphics.Bitmap;

/** A picture worth saving: there, not recycled and not empty. */
public final class AdFormat {
    private AdFormat() {
    }

    public static boolean isValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }
}
