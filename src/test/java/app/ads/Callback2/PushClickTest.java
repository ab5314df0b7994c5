/*
 * Robolectric tests of the push click handler that the registry returns for code 0. A click whose
 * id is not blank is reported as a log line under the "PushSdk" tag, and a dispatched click starts
 * an activity. Launching the trampoline activity must hand the application to the SDK's static
 * context. The assertions compare exact log messages, so any change to the report text breaks
 * them.
 */
package app.ads.Callback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import app.ads.Callback2.Callback2.core.PushRegistry;
import app.ads.Callback2.Callback2.base.Callback2;
import app.ads.Callback2.Callback2.core.AdInstances;

@RunWith(RobolectricTestRunner.class)
public class PushClickTest {
    private final Application application = ApplicationProvider.getApplicationContext();

    private static List<String> reports() {
        // Keeps only the message text of each "PushSdk" entry, in the order the entries were
        // logged.
        return ShadowLog.getLogsForTag("PushSdk").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /** The handler that the app registered at its start finds for a message's code. */
    private static Callback2 handler() {
        // Both click tests need this lookup to return a handler; if no handler is registered for
        // code 0, they fail on a null receiver before any assertion runs.
        return PushRegistry.getListener().find(0);
    }

    @Test
    public void afterStartAClickWithKeyIsReportedAndItsIntentSent() {
        Callback2 handler = handler();
        // The id arrives as " 42 " but the report shows "id=42", so the handler trims the id
        // before it reports. The three constructor arguments appear in the report as id, action
        // and extra.
        handler.execute(new app.ads.Callback2.Callback2.Callbacks.Callback2(" 42 ", "open", "home"), null, application);
        assertEquals(List.of("report id=42 action=open extra=home"), reports());

        // The second argument becomes the started intent's action and the third becomes its
        // EXTRA_TEXT, as the next assertions check.
        handler.dispatch(new app.ads.Callback2.Callback2.Callbacks.Callback2("42", "open.home", "tab"), null, application);
        // This takes the next intent from the shadow's queue of started activities; a null here
        // means dispatch started nothing.
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals("open.home", started.getAction());
        assertEquals("tab", started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clickWithoutKeyIsNotReported() {
        Callback2 handler = handler();
        // An empty id and a null message must both pass through execute without a report and
        // without throwing.
        handler.execute(new app.ads.Callback2.Callback2.Callbacks.Callback2("", "open", "home"), null, application);
        handler.execute(null, null, application);
        assertTrue(reports().isEmpty());
    }

    @Test
    public void trampolineStartsThePushSdk() {
        // setup() runs the activity through create, start and resume. The core AdInstances
        // activity must then set the static context of the sdk class with the same simple name to
        // the application object, not to the activity.
        Robolectric.buildActivity(AdInstances.class).setup();
        assertSame(application, app.ads.Callback2.Callback2.core.sdk.AdInstances.context);
    }
}
