package galbeBex;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** The loading animation: it loops while loading and stops when loading ends. */
public class LoadingAnimationView extends LottieAnimationView {

    public LoadingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRepeatCount(ValueAnimator.INFINITE);
    }

    public void playLoading() {
        playAnimation();
    }

    public void stopLoading() {
        cancelAnimation();
    }
}
