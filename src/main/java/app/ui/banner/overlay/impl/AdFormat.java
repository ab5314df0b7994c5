package app.ui.banner.overlay.impl;

import android.app.Activity;

public interface AdFormat {
    void show(Activity activity);
    void hide();
    void update();
}
