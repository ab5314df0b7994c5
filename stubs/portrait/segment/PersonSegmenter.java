package portrait.segment;

import android.graphics.Bitmap;

/**
 * Stand-in for the person segmentation engine behind the portrait cut-out: no segmentation model
 * is here, so it finds no person and every mask it gives is empty (fully transparent).
 */
public final class PersonSegmenter {
    private PersonSegmenter() {
    }

    /** The person mask of a picture, as alpha at the picture's size. */
    public static Bitmap segment(Bitmap picture) {
        return Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ALPHA_8);
    }
}
