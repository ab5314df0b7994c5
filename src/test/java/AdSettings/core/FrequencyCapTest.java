/*
 * Tests the gates of LimitFrequencyCap, which compare the counts held in the ActionStats singleton
 * with the limits in ActionLimits' static fields. It also tests OpenFrequencyCap and
 * ClosedFrequencyCap, whose answers are fixed. Both sources are static and shared, so each test
 * leaves them reset.
 */
package AdSettings.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import AdSettings.core.Callback2.actions.ActionStats;
import AdSettings.core.Callback2.actions.ActionRegistry.FrequencyCap;
import AdSettings.core.Callback2.actions.ActionRegistry.LimitFrequencyCap;
import AdSettings.core.Callback2.actions.ActionRegistry.OpenFrequencyCap;
import AdSettings.core.Callback2.actions.ActionRegistry.ClosedFrequencyCap;
import AdSettings.core.Callback2.actions.actions.ActionLimits;

public class FrequencyCapTest {
    private final LimitFrequencyCap caps = new LimitFrequencyCap();

    /**
     * Runs after every test, so a limit or count set in one test never reaches the next; -1 counts
     * as no limit.
     */
    @After
    public void noLimits() {
        ActionLimits.failed = ActionLimits.loaded = ActionLimits.clicked = ActionLimits.opened = ActionLimits.shown = -1;
        ActionStats stats = ActionStats.getInstance();
        stats.count = stats.limit = stats.size = stats.total = stats.index = 0;
    }

    @Test
    public void countsStartAtZeroWithNoLimit() {
        // With zero counts and no limits every gate is open except isClosed.
        assertTrue(caps.isLoaded() && caps.isOpened() && caps.isClicked() && caps.isShown() && caps.isFailed());
        assertFalse(caps.isClosed());
    }

    @Test
    public void eachGateClosesWhenItsCountReachesItsLimit() {
        ActionStats stats = ActionStats.getInstance();
        // Every count is set to 2, so each limit below is compared with 2.
        stats.count = stats.limit = stats.size = stats.total = stats.index = 2;
        assertTrue(caps.isLoaded() && caps.isOpened() && caps.isClicked() && caps.isShown() && caps.isFailed());

        // A gate closes when its count equals its limit: count 2 with limit 2 gives false and
        // limit 3 gives true again. The limits pair with differently named gates: failed with
        // isLoaded, loaded with isOpened, opened with isShown and shown with isFailed.
        ActionLimits.failed = 2;
        assertFalse(caps.isLoaded());
        ActionLimits.failed = 3;
        assertTrue(caps.isLoaded());
        ActionLimits.loaded = 2;
        assertFalse(caps.isOpened());
        ActionLimits.clicked = 2;
        assertFalse(caps.isClicked());
        ActionLimits.opened = 2;
        assertFalse(caps.isShown());
        ActionLimits.shown = 2;
        assertFalse(caps.isFailed());
        // Putting the limit back to -1 reopens the gate.
        ActionLimits.shown = -1;
        assertTrue(caps.isFailed());
    }

    @Test
    public void alwaysAndNeverGates() {
        FrequencyCap always = new OpenFrequencyCap();
        FrequencyCap never = new ClosedFrequencyCap();
        // OpenFrequencyCap is true for all six gates, isClosed included.
        assertTrue(always.isLoaded() && always.isClosed() && always.isOpened() && always.isClicked()
                && always.isShown() && always.isFailed());
        // ClosedFrequencyCap is false for all six gates.
        assertFalse(never.isLoaded() || never.isClosed() || never.isOpened() || never.isClicked()
                || never.isShown() || never.isFailed());
    }
}
