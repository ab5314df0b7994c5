package app.data.Provider.cache.util.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** An ad that the preload cache loads and shows, handed in by the cache's host. */
public interface PreloadableAd {
    /** The key its result is cached under. */
    String getKey();

    /** Loads the ad: answers its result, or a status code and message. */
    void load(Function1<? super String, Unit> onLoaded, Function2<? super Integer, ? super String, Unit> onResult);

    /** Shows the loaded result, telling when it shows and when it is dismissed. */
    void show(String result, Function0<Unit> onShow, Function0<Unit> onDismiss);
}
