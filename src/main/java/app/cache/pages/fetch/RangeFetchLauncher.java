/*
 * Single-argument function that treats its argument as the range start and launches
 * RangeFetchLambda on the IO dispatcher, sharing the captured count, end, loader and callback.
 */
package app.cache.pages.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class RangeFetchLauncher extends Lambda implements Function1 {

    public final Ref.IntRef count;
    public final long end;
    public final PageLoader loader;
    public final Function1<Boolean, Unit> callback;

    public RangeFetchLauncher(Ref.IntRef count, long end, PageLoader loader, Function1<? super Boolean, Unit> callback) {
        super(1);
        this.count = count;
        this.end = end;
        this.loader = loader;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be a Number; anything else fails the cast.
        launchFetch(((Number) object).intValue());
        return Unit.INSTANCE;
    }

    public final void launchFetch(int start) {
        // Each call creates its own MainScope, and the returned Job is not kept.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RangeFetchLambda(count, end, start, loader, callback, null));
    }
}
