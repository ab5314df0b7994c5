/*
 * A one-argument Kotlin lambda that, when invoked with a producer scope, sends one
 * SlideOutActionTask built from its nine stored values into that channel. It then calls awaitClose
 * with a SlideOutActionCallback made from listenerRef as the close block. invoke casts its
 * argument and hands it to slideOut. All state is in final fields set once by the constructor.
 */
package app.feature.Callback2.Callback2.Callback2.anim;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class SlideOutAction extends Lambda implements Function1 {
    public final Function0<Unit> viewRef;
    public final String tag;
    public final Activity activity;
    public final Function0<Unit> animatorRef;
    public final Function0<Unit> overlayRef;
    public final Function0<Unit> containerRef;
    public final Function0<Unit> listenerRef;
    public final String label;
    public final long duration;

    public SlideOutAction(Function0<Unit> view,
                   String tag,
                   Activity activity,
                   Function0<Unit> animator,
                   Function0<Unit> overlay,
                   Function0<Unit> container,
                   Function0<Unit> listener,
                   String label,
                   long duration) {
        // super(1) gives the lambda an arity of one, matching Function1.
        super(1);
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

    public final void slideOut(ProducerScope<SlideOutActionTask> ref) {
        // The boolean returned by offer is not checked, so a rejected task goes unnoticed.
        ref.offer(new SlideOutActionTask(this.viewRef, this.tag, this.activity, this.animatorRef, this.overlayRef, this.containerRef, this.listenerRef, this.label, this.duration));
        // The continuation is left null, as the call gave it.
        ProduceKt.awaitClose(ref, new SlideOutActionCallback(this.listenerRef), null);
    }

    @Override
    public Object invoke(Object arg) {
        // The cast is unchecked, so an argument that is not a ProducerScope fails with
        // ClassCastException.
        this.slideOut((ProducerScope<SlideOutActionTask>) arg);
        return Unit.INSTANCE;
    }
}
