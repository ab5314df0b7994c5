/*
 * Like AdsDataParam, invoke casts its argument to JSONObject, puts $portUrl into it under a fixed
 * key and returns Unit.
 */
package app.core.Provider.ads.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Provider.ads.StringDecoder;

public final class PortUrlParam extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $portUrl;

    public PortUrlParam(String portUrl) {
        super(1);
        this.$portUrl = portUrl;
    }

    @Override
    public Object invoke(Object p1) {
        putParam((JSONObject) p1);
        return kotlin.Unit.INSTANCE;
    }

    public final void putParam(JSONObject params) {
        try {
            params.put(StringDecoder.decode(""), this.$portUrl);
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException, which Function1.invoke cannot
            // declare, so it is rethrown unchecked and reaches the caller of invoke as it is.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
