package ad.view.dismiss.dismiss;

import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.result.LoadResult;
import ad.view.dismiss.dismiss.model.Item;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes a loaded item to onLoaded and a failure to onError ($5).
public final class AbstractPageCache$11 extends OutcomeRouter<LoadResult<Item>> {
    public AbstractPageCache$11(Function1<? super LoadResult<Item>, Unit> onLoaded,
            Function1<? super LoadError, Unit> onError) {
        super(onLoaded, onError);
    }
}
