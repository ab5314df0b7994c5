package app.data.Provider.cache.util;

import app.data.Provider.cache.util.ads.PreloadableAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadResultHandler extends Lambda
        implements Function1 {
    public final FileCacheHelper helper;
    public final PreloadableAd loader;

    @Override
    public Object invoke(Object value) {
        // The argument must be a String or null; anything else fails this cast with
        // ClassCastException.
        this.putResult((String) value);
        return Unit.INSTANCE;
    }

    public final void putResult(String result) {
        // State returns to 0 before the result is cached under the loader's key and finishLoad
        // runs.
        FileCacheHelper.setState(this.helper, 0);
        FileCacheHelper.getCache(this.helper).put(this.loader.getKey(), result);
        FileCacheHelper.finishLoad(this.helper, this.loader);
    }

    public LoadResultHandler(FileCacheHelper fileCacheHelper, PreloadableAd loader) {
        super(1);
        this.helper   = fileCacheHelper;
        this.loader   = loader;
    }
}
