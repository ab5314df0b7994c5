package ad.view.dismiss.dismiss;

import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.presenter.Presenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes a loaded presenter to onLoaded and a failure to onError (OutcomeRouter).
public final class PresenterOutcomeRouter extends OutcomeRouter<Presenter> {
    public PresenterOutcomeRouter(Function1<? super Presenter, Unit> onLoaded, Function1<? super LoadError, Unit> onError) {
        super(onLoaded, onError);
    }
}
