/*
 * A Runnable that slides the view in viewRef leftward off screen. It attaches a SlideOutListener
 * so the view is removed from container when the slide ends.
 */
package app.feature.Callback2.Callback2.Callback2.anim;

import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import app.util.core.core.ScreenSize;

import kotlin.jvm.internal.Ref;

public final class SlideOutRunnable implements Runnable {
    public final ViewGroup container;
    public final Ref.ObjectRef viewRef;

    @Override
    public final void run() {
        // translationX goes from 0 to minus ScreenSize.getDistance(), so a distance of 1080 ends
        // the view 1080 units left of its laid-out position.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.viewRef.element, "translationX", new float[]{0.0F, (float)(-ScreenSize.getDistance())});
        animator.setDuration(3000L);
        // AccelerateInterpolator starts slowly and speeds up over the fixed 3000 ms.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new SlideOutListener(this.container, this.viewRef));
        animator.start();
    }

    public SlideOutRunnable(Ref.ObjectRef viewRef, ViewGroup container) {
        this.viewRef = viewRef;
        this.container = container;
    }
}
