package com.abc.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A ConstraintLayout that can draw itself into a bitmap (a snapshot of what it shows). */
public class ExtConstraintLayout extends ConstraintLayout {

    public ExtConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Null while the layout has no size yet. */
    public Bitmap getBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
