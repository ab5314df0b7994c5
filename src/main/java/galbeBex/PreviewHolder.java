/*
 * A plain view that keeps the camera drawable, black paint colour, aspect ratio and crop type
 * given to its setters, and fades itself out when playAnimation runs. It has no drawing of its own
 * here.
 */
package galbeBex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import core.ratio.base.model.size.AspectRatio;
import core.settings.base.aspect.ratio.AspectRatios;

/** The layer over the preview: it fades while the camera or its ratio changes. */
public class PreviewHolder extends View {
    public int blackPaintColor;
    public Drawable cameraDrawable;
    public AspectRatio aspectRatio;
    public AspectRatios.Ratio cropType;

    public PreviewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlackPaintColor(int color) {
        blackPaintColor = color;
    }

    public void setCameraDrawable(Drawable drawable) {
        cameraDrawable = drawable;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setCropType(AspectRatios.Ratio cropType) {
        this.cropType = cropType;
    }

    public void playAnimation(Animation.AnimationListener listener) {
        // Fades from opaque to transparent over 300 ms; without fill-after the view snaps back to
        // full opacity when the fade ends, so follow-up work belongs in the listener.
        Animation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(300L);
        fade.setAnimationListener(listener);
        startAnimation(fade);
    }
}
