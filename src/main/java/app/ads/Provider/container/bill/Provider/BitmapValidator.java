package app.ads.Provider.container.bill.Provider;

import android.graphics.Bitmap;

/** A picture worth saving: there, not recycled and not empty. */
public final class BitmapValidator {
    private BitmapValidator() {
    }

    public static boolean isValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }
}
