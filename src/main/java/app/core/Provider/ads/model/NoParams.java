/*
 * A shared parameter function that does nothing: invoke casts its argument to JSONObject and
 * leaves it unchanged, so an argument of another type throws ClassCastException.
 */
package app.core.Provider.ads.model;

import org.json.JSONObject;

public final class NoParams extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoParams INSTANCE = new NoParams();

    public NoParams() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        putParam((JSONObject) p1);
        return kotlin.Unit.INSTANCE;
    }

    public final void putParam(JSONObject params) {
    }
}
