package ad.view.dismiss.dismiss;

import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.presenter.Presenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes a loaded presenter to onLoaded and a failure to onError ($5).
public final class AbstractPageCache$9 extends OutcomeRouter<Presenter> {
    public AbstractPageCache$9(Function1<? super Presenter, Unit> onLoaded, Function1<? super LoadError, Unit> onError) {
        super(onLoaded, onError);
    }
}
