/*
 * Scales the whole layout between normal size and 8% larger, over and over, from start() until
 * stop(). Stopping also puts the scale back to 1.
 */
package galbeBex;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/** A button layout that pulses (grows and shrinks) while its animation runs. */
public class AnimatedLayout extends RelativeLayout {
    private final ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(this,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f));

    public AnimatedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each half-cycle lasts 600 ms. REVERSE makes the next half-cycle shrink back, so one full
        // pulse takes 1.2 s and goes on until it is cancelled.
        pulse.setDuration(600);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
    }

    public void start() {
        pulse.start();
    }

    public void stop() {
        // Cancelling leaves the scale wherever the pulse stood, so both axes are set back to 1 by
        // hand.
        pulse.cancel();
        setScaleX(1f);
        setScaleY(1f);
    }

    public boolean isRunning() {
        return pulse.isRunning();
    }
}
