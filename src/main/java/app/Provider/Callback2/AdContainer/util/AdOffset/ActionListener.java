/*
 * Declares one callback, hide, which receives a Bitmap argument.
 */
package app.Provider.Callback2.AdContainer.util.AdOffset;

import android.graphics.Bitmap;

public interface ActionListener {

  void hide(Bitmap namesFrequency);

}
