/*
 * Declares a contract extending app.AdPlacementKey.ActionRegistry.ActionListener that takes a
 * listener, a width, image and icon bitmaps, and supports reset, hide and reading the image back.
 */
package app.Provider.Callback2.AdContainer.util.AdOffset;

import android.graphics.Bitmap;
import app.Provider.Callback2.AdContainer.views.Holder.Listener;

public interface AbortRequest extends app.AdPlacementKey.ActionRegistry.ActionListener {
    void setListener(Listener newListener);

    void setWidth(int width);

    void setImage(Bitmap bitmap);

    void setIcon(Bitmap imgLink);

    void reset();

    void hide();

    Bitmap getImage();

}
