/*
 * Two-argument Kotlin callback that records a numeric state and a string value on the cache and
 * then notifies it of the change.
 */
package app.data.Provider.cache.util;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadStatusHandler extends Lambda
        implements Function2 {
    public final AdPreloadCache helper;

    @Override
    public Object invoke(Object first, Object second) {
        this.saveResult(((Number) first).intValue(), (String) second);
        return Unit.INSTANCE;
    }

    public final void saveResult(int state, String value) {
        AdPreloadCache.setState(this.helper, state);
        AdPreloadCache.setValue(this.helper, value);
        // Notification comes last, so observers see both the new state and the new value.
        AdPreloadCache.notifyChanged(this.helper);
    }

    public LoadStatusHandler(AdPreloadCache helper) {
        super(2);
        this.helper   = helper;
    }
}
