/*
 * Keeps one shared list of actions and runs them in insertion order on each refresh; an empty list
 * makes refresh do nothing.
 */
package app.core.client.main.feature;

import java.util.ArrayList;
import java.util.List;

/** The editor's refresh actions, run on refresh. */
public final class ActionRegistry {
    public static final ActionRegistry instance = new ActionRegistry();

    public final List<Runnable> actions = new ArrayList<>();

    public void refresh() {
        for (Runnable action : actions) {
            action.run();
        }
    }
}
