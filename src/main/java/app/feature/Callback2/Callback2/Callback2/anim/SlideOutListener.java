/*
 * An animator listener that removes the animated view from its container once the animation
 * finishes. The view is read from the shared ObjectRef only at that point.
 */
package app.feature.Callback2.Callback2.Callback2.anim;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Ref;

public final class SlideOutListener implements Animator.AnimatorListener {
    public final ViewGroup container;
    public final Ref.ObjectRef viewRef;

    @Override
    public void onAnimationEnd(Animator animator) {
        // On Android a cancelled animation also reaches onAnimationEnd, so cancelling still
        // removes the view.
        this.container.removeView((View)this.viewRef.element);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    public SlideOutListener(ViewGroup container, Ref.ObjectRef viewRef) {
        this.container = container;
        this.viewRef = viewRef;
    }
}
