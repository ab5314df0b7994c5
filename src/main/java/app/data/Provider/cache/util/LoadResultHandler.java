/*
 * One-argument Kotlin callback that receives a loaded string for one preloadable ad, stores it in
 * the cache under that ad's key, and then hands the ad to finishLoad.
 */
package app.data.Provider.cache.util;

import app.data.Provider.cache.util.ads.PreloadableAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadResultHandler extends Lambda
        implements Function1 {
    public final AdPreloadCache helper;
    public final PreloadableAd loader;

    @Override
    public Object invoke(Object value) {
        this.putResult((String) value);
        return Unit.INSTANCE;
    }

    public final void putResult(String result) {
        // The state is reset to 0 before the result is stored. The cast in invoke means any
        // argument other than a String or null throws ClassCastException.
        AdPreloadCache.setState(this.helper, 0);
        AdPreloadCache.getCache(this.helper).put(this.loader.getKey(), result);
        AdPreloadCache.finishLoad(this.helper, this.loader);
    }

    public LoadResultHandler(AdPreloadCache helper, PreloadableAd loader) {
        super(1);
        this.helper   = helper;
        this.loader   = loader;
    }
}
