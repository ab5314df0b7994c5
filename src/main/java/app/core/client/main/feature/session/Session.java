/*
 * Holds an editor session's cancellation signal, its mutable state map and an int status, with
 * static accessors that SessionResetAction uses to cancel work, clear state and zero the status.
 */
package app.core.client.main.feature.session;

import android.os.CancellationSignal;

import java.util.HashMap;
import java.util.Map;

/** An editor session: its running work, its state and its status. */
public final class Session {
    public final CancellationSignal controller = new CancellationSignal();
    public final Map<String, Object> state = new HashMap<>();
    public int status;

    public static CancellationSignal getController(Session session) {
        return session.controller;
    }

    public static void resetState(Session session) {
        // Clears in place, so anyone holding the map from getState, such as Store, sees it empty.
        session.state.clear();
    }

    public static Map<String, Object> getState(Session session) {
        return session.state;
    }

    public static void setStatus(Session session, int status) {
        session.status = status;
    }
}
