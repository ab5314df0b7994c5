/*
 * Supplies a shared zero-argument Kotlin function that returns new FrameLayout layout params sized
 * to wrap content in both width and height.
 */
package app.ui.banner.overlay.impl;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParamsFactory extends Lambda<FrameLayout.LayoutParams> implements Function0<FrameLayout.LayoutParams> {
    public static final ParamsFactory INSTANCE = new ParamsFactory();

    /**
     * The zero passed to Lambda is the arity, which matches Function0's no-argument invoke.
     */
    public ParamsFactory() { super(0); }

    @Override
    public final FrameLayout.LayoutParams invoke() {
        // Each call builds a new params object, so one caller's changes never reach another's.
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }
}
