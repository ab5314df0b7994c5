/*
 * Stands between a shown presenter and the caller's PresentCallback, forwarding shown, dismissed
 * and error events along with the placement captured at show time.
 */
package ad.view.dismiss.dismiss;

import ad.view.dismiss.analytics.TextPayload;
import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.PresentCallback;
import ad.view.dismiss.core.presenter.Presenter;
import ad.view.dismiss.dismiss.status.Status;
import kotlin.jvm.internal.Ref;

// Relays the shown presenter's events to the caller; a failure is logged first, and a dismissed
// presenter is let go of.
public final class PresenterEventRelay implements PresentCallback {
    public final PresentCallback $callback;
    public final String $placement;
    public final Ref.ObjectRef<Presenter> $presenter;

    public PresenterEventRelay(PresentCallback callback, String placement, Ref.ObjectRef<Presenter> presenter) {
        this.$callback = callback;
        this.$placement = placement;
        this.$presenter = presenter;
    }

    @Override
    public void onShown() {
        $callback.onShown();
    }

    @Override
    public void onDismissed() {
        // Clears the presenter's listener before forwarding, so the presenter is no longer tied to
        // this relay or to the callback.
        $presenter.element.setListener(null);
        $callback.onDismissed();
    }

    @Override
    public void onError(LoadError error) {
        // Failures are logged as FAILED, with no unit and the error's text, before the caller
        // hears of them.
        AdRequestManager.INSTANCE.logEvent($placement, null, Status.FAILED, new TextPayload(error.toString()));
        $callback.onError(error);
    }
}
