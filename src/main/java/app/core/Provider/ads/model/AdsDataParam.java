package app.core.Provider.ads.model;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Provider.ads.StringDecoder;

public final class AdsDataParam extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $adsData;

    public AdsDataParam(String $captured_local_variable$0) {
        super(1);
        this.$adsData = $captured_local_variable$0;
    }

    @Override
    public Object invoke(Object p1) {
        putDelegate((JSONObject) p1);
        return kotlin.Unit.INSTANCE;
    }

    public final void putDelegate(JSONObject p) {
        try {
            p.put(StringDecoder.decode("CA4="), this.$adsData);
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
