/*
 * Contract for an overlay that is shown on an activity, hidden, and laid out again.
 */
package app.ui.banner.overlay.impl;

import android.app.Activity;

public interface Overlay {
    void show(Activity activity);
    void hide();
    void update();
}
