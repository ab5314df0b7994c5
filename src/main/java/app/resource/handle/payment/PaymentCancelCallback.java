/*
 * Wraps a cancel step as a zero-argument function: invoking it logs a cancel event through
 * Json.trackCancel, then passes the stored message to the one-argument callback given at
 * construction.
 */
package app.resource.handle.payment;

import app.common.handle.text.StringCodec;
import app.resource.handle.stats.Json;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentCancelCallback extends Lambda implements Function0 {
    public final Function1<String, Unit> callback;
    public final String message;

    public PaymentCancelCallback(Function1<? super String, Unit> function1, String str) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.callback = (Function1<String, Unit>) function1;
        this.message = str;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        Json.trackCancel(StringCodec.decode(""),
                StringCodec.decode(""));
        // Runs after the tracking call, so the event is recorded before the callback sees the
        // message.
        this.callback.invoke(this.message);
    }
}
