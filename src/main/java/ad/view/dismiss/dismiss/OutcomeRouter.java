package ad.view.dismiss.dismiss;

import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.content.Outcome;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Routes a loaded content to onLoaded and a failure to onError; the other loads route the same way.
public class OutcomeRouter<T> extends Lambda<Unit> implements Function1<Outcome<T, LoadError>, Unit> {
    public final Function1<? super T, Unit> $onLoaded;
    public final Function1<? super LoadError, Unit> $onError;

    public OutcomeRouter(Function1<? super T, Unit> onLoaded, Function1<? super LoadError, Unit> onError) {
        super(1);
        this.$onLoaded = onLoaded;
        this.$onError = onError;
    }

    @Override
    public Unit invoke(Outcome<T, LoadError> outcome) {
        if (outcome.error != null) {
            $onError.invoke(outcome.error);
        } else {
            $onLoaded.invoke(outcome.value);
        }
        return Unit.INSTANCE;
    }
}
