/*
 * A one-argument function object whose invoke casts its argument to JSONObject, writes $adsData
 * into it through putParam and returns Unit.
 */
package app.core.Provider.ads.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Provider.ads.StringDecoder;

public final class AdsDataParam extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $adsData;

    public AdsDataParam(String adsData) {
        super(1);
        this.$adsData = adsData;
    }

    @Override
    public Object invoke(Object p1) {
        putParam((JSONObject) p1);
        return kotlin.Unit.INSTANCE;
    }

    public final void putParam(JSONObject params) {
        try {
            // The key is the literal as StringDecoder.decode returns it, unchanged. On Android's
            // JSONObject, a null $adsData removes that key instead of adding it.
            params.put(StringDecoder.decode("CA4="), this.$adsData);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
