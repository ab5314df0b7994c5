/*
 * Resets an editor session only when no ad is ready: it reports an event, cancels running work,
 * clears the state map and item list, hands the cleared map to Store, runs the registry's refresh
 * actions and sets status to 0. When an ad is ready nothing happens.
 */
package app.core.client.main.feature.session;

import app.core.client.main.store.Store;
import app.core.client.main.feature.ActionRegistry;
import app.core.Provider.Provider.AdStatus;
import app.core.client.main.StringDecoder;
import app.core.client.main.request.EditorEventReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SessionResetAction implements Function0<Unit>
{
    public final SessionItems owner;

    public SessionResetAction(SessionItems owner)
    {
        this.owner = owner;
    }

    @Override
    public Unit invoke()
    {
        if (!AdStatus.isReady())
        {
            EditorEventReporter.report(StringDecoder.vertices(""), null, null, null, null);

            // cleanup
            Session.getController(owner.session).cancel();
            Session.resetState(owner.session);
            SessionItems.getItems(owner).clear();
            // Store gets the same map object, not a copy, so later writes to the session state
            // show through Store.
            Store.instance.setState(Session.getState(owner.session));
            ActionRegistry.instance.refresh();
            Session.setStatus(owner.session, 0);
        }
        return null;
    }
}
