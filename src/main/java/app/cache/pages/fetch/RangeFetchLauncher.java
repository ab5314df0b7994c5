package app.cache.pages.fetch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import u89ceu58d2u86c8u5e4a.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.u7203u845fu916au5722;

public final class RangeFetchLauncher extends Lambda implements Function1 {

    public final Ref.IntRef effect;
    public final long end;
    public final AdLoader2 loader;
    public final Function1<Boolean, Unit> callback;

    public RangeFetchLauncher(Ref.IntRef blurEffect, long end, AdLoader2 loader, Function1<? super Boolean, Unit> callback) {
        super(1);
        effect = blurEffect;
        this.end = end;
        this.loader = loader;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Object invoke(Object object) {
        launchFetch(((Number) object).intValue());
        return Unit.INSTANCE;
    }

    public final void launchFetch(int start) {
        BuildersKt.鋮椞銦庇劼鲚犢叟氓(u7203u845fu916au5722.谰鷆醟洣遏銵(), Dispatchers.谰鷆醟洣遏銵(), null, new RangeFetchLambda(effect, end, start, loader, callback, null), 2, null);
    }
}
