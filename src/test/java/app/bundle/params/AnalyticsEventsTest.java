/*
 * Robolectric tests that report builders and crash events hand their events to EventTracker,
 * checked through the last message logged under EventTracker.TAG. Clearing the log before each
 * test makes that last line come from the test itself. The line shows the event id as "id=" and
 * the bundle in its printed form.
 */
package app.bundle.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.crash.report.data.AdPlacementKey;
import app.crash.report.data.ResourceReportEvent;
import tracking.sdk.core.event.api.dispatch.EventTracker;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {
    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    private String lastTrackerLine() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(EventTracker.TAG);
        // This throws IndexOutOfBoundsException when the tracker logged nothing, so a test whose
        // event never reached the tracker fails here.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void reportBuilderHandsItsEventIdAndValueToTheTracker() {
        new ReportBuilder().setVersion("v").build().report();

        String line = lastTrackerLine();
        // "=v}" ends the printed bundle map, so the version value is the last entry in it.
        assertTrue(line, line.contains("id=67244405"));
        assertTrue(line, line.contains("=v}"));
    }

    @Test
    public void onlySetNonEmptyFieldsGoIntoTheBundle() {
        new ReportBuilder().setVersion("").setTitle(null).build().report();
        // An empty string and a null are both left out, so the printed bundle has no entries.
        assertTrue(lastTrackerLine().endsWith("Bundle[{}]"));

        // the keys are hidden (all ""), so the bundle keeps the last value put
        BundleBuilder builder = new BundleBuilder().setTitle("first").setName("last");
        assertEquals("last", builder.toBundle().getString(""));
        // getTypeId returns this fixed id whatever fields were set.
        assertEquals(84025205, builder.getTypeId());
        // extras go into the bundle as extras, the last field put
        assertEquals("more", new ActionRegistry().setExtras("more").setSubtitle("sub").toBundle().getString(""));
    }

    @Test
    public void crashEventsGoToTheTrackerWithTheirIds() {
        // Each crash event's execute() logs its own id, which is checked after each call.
        AdPlacementKey.Companion.create("author", "url").execute();
        assertTrue(lastTrackerLine().contains("id=84030069"));

        ResourceReportEvent.DEFAULT.create("subtitle", "category").execute();
        assertTrue(lastTrackerLine().contains("id=84029557"));
    }
}
