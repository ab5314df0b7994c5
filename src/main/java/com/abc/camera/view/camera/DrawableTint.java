package com.abc.camera.view.camera;

import android.graphics.drawable.Drawable;

public final class DrawableTint {
    private DrawableTint() {
    }

    /** A copy of the drawable drawn in the given colour. */
    public static Drawable tint(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}
