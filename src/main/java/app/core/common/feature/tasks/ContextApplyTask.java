/*
 * Packages an AdPreloadCache and a Context into a zero-argument Kotlin function; when invoked, it
 * hands both to the static AdPreloadCache.applyContext. The pair is captured at construction and
 * never changes.
 */
package app.core.common.feature.tasks;

import app.data.Provider.cache.util.AdPreloadCache;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextApplyTask extends Lambda implements Function0 {
    public final Context $context;
    public final AdPreloadCache $helper;

    public ContextApplyTask(AdPreloadCache helper, Context context) {
        super(0);
        this.$helper = helper;
        this.$context = context;
    }

    // Function0 entry point: runs the body and yields Unit.
    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // Both fields are passed exactly as captured, including null, with no check here, so any
        // null handling is left to applyContext.
        AdPreloadCache.applyContext(this.$helper, this.$context);
    }
}
