/*
 * Tests the show and load paths of the AdRequestManager singleton against one events list. The
 * list collects what the PresentCallback hears, the "show <placement>" entries written by
 * presenters, and the results of loads. The presenters built here show and then either fail with
 * NOT_AVAILABLE or are dismissed. Failures are also checked in the EventLogger log lines, which
 * must name both the placement and the FAILED status. The manager is the one INSTANCE, shared by
 * every test.
 */
package ad.view.dismiss.dismiss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.view.dismiss.analytics.EventLogger;
import ad.view.dismiss.core.ErrorCode;
import ad.view.dismiss.core.ErrorDetail;
import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.PresentCallback;
import ad.view.dismiss.core.presenter.Presenter;
import ad.view.dismiss.core.support.RequestHandle;
import ad.view.dismiss.dismiss.status.Status;
import app.X.Provider.sdk.AdFacade;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class AbstractPageCacheTest {
    private final AdRequestManager manager = AdRequestManager.INSTANCE;
    private final List<Object> events = new ArrayList<>();
    /**
     * Records "shown", "dismissed", or the code of the error, in the order the presenter reports
     * them.
     */
    private final PresentCallback callback = new PresentCallback() {
        @Override
        public void onShown() {
            events.add("shown");
        }

        @Override
        public void onDismissed() {
            events.add("dismissed");
        }

        @Override
        public void onError(LoadError error) {
            events.add(error.code);
        }
    };

    // Shows, then fails or is dismissed, as an ad service's presenter would.
    private Presenter presenter(boolean fails) {
        // show() calls the listener right away, so setListener must come first; with a null
        // listener the onShown call would throw.
        return new Presenter() {
            private PresentCallback listener;

            @Override
            public void setListener(PresentCallback listener) {
                this.listener = listener;
            }

            @Override
            public void show(String placement) {
                events.add("show " + placement);
                listener.onShown();
                if (fails) {
                    listener.onError(new LoadError(ErrorCode.NOT_AVAILABLE, new ErrorDetail(null, "broken")));
                } else {
                    listener.onDismissed();
                }
            }
        };
    }

    /**
     * One function serves as both the success and the error result: a LoadError is recorded by its
     * code and any other value as "loaded".
     */
    private <T> Function1<T, Unit> record() {
        return value -> {
            events.add(value instanceof LoadError ? ((LoadError) value).code : "loaded");
            return Unit.INSTANCE;
        };
    }

    /**
     * Searches the log lines Robolectric captured under EventLogger.TAG for one that holds both
     * the placement and the FAILED status value.
     */
    private boolean failedEventLogged(String placement) {
        return ShadowLog.getLogsForTag(EventLogger.TAG).stream().anyMatch(log -> log.msg.contains("placement=" + placement)
                && log.msg.contains("status=" + Status.FAILED.getValue()));
    }

    @Test
    public void showingWithNoPresenterFailsAsNotAvailableAndLogsIt() {
        // No presenter is stored for "owner" and the provider is null, so the callback gets
        // NOT_AVAILABLE and a failed event is logged.
        manager.showPresenter("owner", "p", null, callback);
        assertEquals(Arrays.asList(ErrorCode.NOT_AVAILABLE), events);
        assertTrue(failedEventLogged("p"));
    }

    @Test
    public void storedPresenterWinsOverTheProviderAndItsEventsReachTheCallback() {
        manager.putPresenter("stored", presenter(false));
        // The presenter stored under "stored" is used instead of the provider's failing one, so
        // the entries end in "dismissed" and not in an error.
        manager.showPresenter("stored", "p1", () -> presenter(true), callback);
        assertEquals(Arrays.asList("show p1", "shown", "dismissed"), events);

        events.clear();
        // Nothing is stored under "provided", so the provider's failing presenter shows and then
        // reports NOT_AVAILABLE.
        manager.showPresenter("provided", "p2", () -> presenter(true), callback);
        assertEquals(Arrays.asList("show p2", "shown", ErrorCode.NOT_AVAILABLE), events);
        assertTrue(failedEventLogged("p2"));
    }

    @Test
    public void anOpenedAdThatLoadsIsShownOnItsActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The presenter is stored with the activity as its key.
        manager.putPresenter(activity, presenter(false)); // plays the ad service's fill
        AdFacade.open(activity, 1, "reward", "unit", "p3");
        // Only the presenter's own entry appears: open() does not pass this test's callback, so
        // "shown" and "dismissed" go elsewhere.
        assertEquals(Arrays.asList("show p3"), events);
    }

    @Test
    public void loadsEndInOnErrorWithoutTheAdService() {
        // Each of the four loads reaches its error function with NOT_AVAILABLE, and none reports
        // "loaded".
        RequestHandle handle = manager.loadItem("owner", "req", "unit", "p", 5L, null, null, false, record(), record());
        manager.loadPresenter("owner", "req", "unit", "p", null, true, record(), record());
        manager.loadContent("owner", null, "req", "unit", "p", null, false, record(), record());
        manager.submitRequest("req", "unit", "p", null, null, record(), record());

        assertEquals(Arrays.asList(ErrorCode.NOT_AVAILABLE, ErrorCode.NOT_AVAILABLE, ErrorCode.NOT_AVAILABLE,
                ErrorCode.NOT_AVAILABLE), events);
        // The returned handle still keeps the request's placement and its timeout of 5L.
        assertEquals("p", handle.request.placement);
        assertEquals(Long.valueOf(5L), handle.request.timeout);
    }
}
