/*
 * Works like a one-argument Kotlin function over a JSONObject. invoke casts its argument, runs
 * apply and returns Unit. apply writes code under a decoded key, then writes value only when
 * includeValue is false.
 */
package app.ads.Provider.impl.util;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.Provider.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsonPutterAlt extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        // Passing anything other than a JSONObject raises ClassCastException.
        apply((JSONObject) p1);
        return Unit.INSTANCE;
    }

    public final void apply(JSONObject it) {
        try {
            it.put(StringDecoder.decode(""), code);
            // When includeValue is true, only the code entry is written.
            if (!includeValue) {
                it.put(StringDecoder.decode(""), value);
            }
        } catch (JSONException e) {
            // The JSONException leaves unwrapped; the throw keyword just satisfies the compiler.
            throw rethrow(e);
        }
    }

    public JsonPutterAlt(int code, boolean includeValue, String value) {
        // Declares arity 1 for Function1.
        super(1);
        this.code = code;
        this.includeValue = includeValue;
        this.value = value;
    }

    // Passes a checked exception on unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final int code;
    public final boolean includeValue;
    public final String value;
}
