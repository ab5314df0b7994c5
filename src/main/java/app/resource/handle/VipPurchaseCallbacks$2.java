/*
 * Works as a one-argument Kotlin function that reports an error string through the stored
 * four-argument callback. It passes the stored tag and message, a detail made by appending err to
 * a decoded prefix, and false as the flag.
 */
package app.resource.handle;

import app.codec.common.json.StringDecoder;
import app.resource.common.log.JsonCodec;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class VipPurchaseCallbacks$2 extends Lambda implements Function1 {

    public final String tag;

    public final String message;
    public final Function4<String, String, String, Boolean, Unit> callback;

    public VipPurchaseCallbacks$2(Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> callback, String tag, String message) {
        // Arity 1 matches Function1.
        super(1);
        this.callback = (Function4<String, String, String, Boolean, Unit>) callback;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public Object invoke(Object obj) {
        // Any non-String argument throws ClassCastException here, and the function always returns
        // Unit.
        process((String) obj);
        return Unit.INSTANCE;
    }

    public final void process(String err) {
        JsonCodec.log(StringDecoder.decode(""), StringDecoder.decode(""));
        // Java string concatenation turns a null err into the text "null" rather than failing.
        this.callback.invoke(this.tag, this.message, StringDecoder.decode("") + err, Boolean.FALSE);
    }
}
