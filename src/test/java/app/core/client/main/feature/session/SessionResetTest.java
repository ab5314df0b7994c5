/*
 * Checks that SessionResetAction does nothing while AdStatus.ready is true. Otherwise it cancels
 * the session's controller, clears the session state and the owner's items, points the global
 * Store at the session's state map, runs every registered refresh action and sets the status to 0.
 * AdStatus, ActionRegistry and Store are process-wide, so the test's runnable is removed in
 * finally to keep it from running in later tests.
 */
package app.core.client.main.feature.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.Provider.Provider.AdStatus;
import app.core.client.main.feature.ActionRegistry;
import app.core.client.main.store.Store;

@RunWith(RobolectricTestRunner.class)
public class SessionResetTest {
    @Test
    public void sessionIsResetOnlyWhileTheAdsAreNotReady() {
        Session session = new Session();
        session.state.put("clip", 1);
        // A non-zero status makes the later reset to 0 observable.
        session.status = 3;
        SessionItems owner = new SessionItems(session);
        owner.items.add("item");
        List<String> refreshed = new ArrayList<>();
        Runnable refresh = () -> refreshed.add("refresh");
        ActionRegistry.instance.actions.add(refresh);
        try {
            AdStatus.ready = true;
            new SessionResetAction(owner).invoke();
            assertEquals(3, session.status);
            assertFalse(session.controller.isCanceled());

            AdStatus.ready = false;
            new SessionResetAction(owner).invoke();
            assertTrue(session.controller.isCanceled());
            assertTrue(session.state.isEmpty());
            assertTrue(owner.items.isEmpty());
            assertSame(session.state, Store.instance.state);
            // Exactly one refresh, because the first invoke, made while ready, ran no actions.
            assertEquals(1, refreshed.size());
            assertEquals(0, session.status);
        } finally {
            ActionRegistry.instance.actions.remove(refresh);
        }
    }
}
