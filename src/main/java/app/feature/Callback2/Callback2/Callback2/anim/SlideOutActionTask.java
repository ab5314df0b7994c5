/*
 * An immutable value bundle: the constructor copies its nine arguments into final public fields,
 * so a task never changes after it is built and readers use the fields directly. The five
 * Function0 fields are callbacks stored as given and never invoked here.
 */
package app.feature.Callback2.Callback2.Callback2.anim;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The slide-out task SlideOutAction sends into its flow: the values it was built with. */
public final class SlideOutActionTask {
    public final Function0<Unit> viewRef;
    public final String tag;
    public final Activity activity;
    public final Function0<Unit> animatorRef;
    public final Function0<Unit> overlayRef;
    public final Function0<Unit> containerRef;
    public final Function0<Unit> listenerRef;
    public final String label;
    public final long duration;

    /**
     * No argument is checked, so null values are stored and only fail when a reader uses them.
     */
    public SlideOutActionTask(Function0<Unit> view, String tag, Activity activity, Function0<Unit> animator,
            Function0<Unit> overlay, Function0<Unit> container, Function0<Unit> listener, String label,
            long duration) {
        this.viewRef = view;
        this.tag = tag;
        this.activity = activity;
        this.animatorRef = animator;
        this.overlayRef = overlay;
        this.containerRef = container;
        this.listenerRef = listener;
        this.label = label;
        this.duration = duration;
    }
}
