/*
 * Wraps a cancel step as a zero-argument function that logs a cancel event through
 * Json.trackCancel, then forwards the stored message to BaseCameraFragment.instance and
 * AdLoader2.handler in that order.
 */
package app.resource.handle.payment;

import app.common.handle.text.StringCodec;
import app.resource.handle.base.AdLoader2;
import app.resource.handle.base.BaseCameraFragment;
import app.resource.handle.stats.Json;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentCancelLauncher extends Lambda implements Function0 {
    public final String message;

    public PaymentCancelLauncher(String str) {
        super(0);
        this.message = str;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    // Reports the cancel and hands the message to both listeners.
    public final void execute() {
        Json.trackCancel(StringCodec.decode(""),
                StringCodec.decode(""));
        // Both dispatches go through static fields, so those must be set before execute runs, or
        // the call throws.
        BaseCameraFragment.instance.dispatch(this.message);
        AdLoader2.handler.dispatch(this.message);
    }
}
