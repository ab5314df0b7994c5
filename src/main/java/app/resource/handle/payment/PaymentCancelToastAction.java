/*
 * Wraps a cancel-notice step as a zero-argument function: invoking it logs through
 * Json.showDialog, reads the cancel text resource from the stored Context, and calls the
 * four-argument action with the stored tag, that text, a decoded string and true.
 */
package app.resource.handle.payment;

import android.content.Context;
import app.common.handle.text.StringCodec;
import app.resource.common.R;
import app.resource.handle.stats.Json;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class PaymentCancelToastAction extends Lambda implements Function0 {
    public final Function4<String, String, String, Boolean, Unit> action;
    public final Context context;
    public final String tag;

    public PaymentCancelToastAction(Context context, Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> function4, String str) {
        super(0);
        this.context = context;
        // The cast lets the action be invoked with concrete String and Boolean arguments.
        this.action = (Function4<String, String, String, Boolean, Unit>) function4;
        this.tag = str;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    // Passes the localized "payment cancelled" text to the callback.
    public final void execute() {
        Json.showDialog(StringCodec.decode(""),
                StringCodec.decode(""));
        String string = this.context.getString(R.string.cm_vip_pay_cancel);
        // Boolean.TRUE is passed boxed because Function4 takes object arguments.
        this.action.invoke(this.tag, string,
                StringCodec.decode(""), Boolean.TRUE);
    }
}
