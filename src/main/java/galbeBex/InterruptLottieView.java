/*
 * Replays a Lottie animation with a pause between runs: each end posts a replay after the wait,
 * while startPlay and cancelAnimation drop any replay still queued.
 */
package galbeBex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** A Lottie view that plays its animation, waits the interrupt wait time, and plays it again. */
public class InterruptLottieView extends LottieAnimationView {
    private long interruptWaitTime;
    /**
     * One shared instance, so removeCallbacks matches the replay that postDelayed queued.
     */
    private final Runnable replay = this::playAnimation;

    public InterruptLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // With no wait set the delay is 0, so the replay runs on the next pass of the
                // message loop.
                postDelayed(replay, interruptWaitTime);
            }
        });
    }

    public void setInterruptWaitTime(long interruptWaitTime) {
        this.interruptWaitTime = interruptWaitTime;
    }

    public void startPlay() {
        removeCallbacks(replay);
        playAnimation();
    }

    @Override
    public void cancelAnimation() {
        super.cancelAnimation();
        removeCallbacks(replay);
    }
}
