package ad.view.dismiss.dismiss;

import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.result.LoadResult;
import ad.view.dismiss.dismiss.model.Item;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes a loaded item to onLoaded and a failure to onError (OutcomeRouter).
public final class ItemOutcomeRouter extends OutcomeRouter<LoadResult<Item>> {
    public ItemOutcomeRouter(Function1<? super LoadResult<Item>, Unit> onLoaded,
            Function1<? super LoadError, Unit> onError) {
        super(onLoaded, onError);
    }
}
