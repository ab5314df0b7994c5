package app.feature.Callback2.Callback2.Callback2.anim;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Runs when SlideOutAction's flow closes: calls the listener it was built with. */
public final class SlideOutActionCallback extends Lambda implements Function0 {
    public final Function0<Unit> listenerRef;

    public SlideOutActionCallback(Function0<Unit> listener) {
        super(0);
        this.listenerRef = listener;
    }

    @Override
    public Object invoke() {
        this.listenerRef.invoke();
        return Unit.INSTANCE;
    }
}
