/*
 * Records the given id as the current value of Selection's shared static field.
 */
package app.shared.Provider.actions.dispatch.Provider;

import app.core.Provider.Provider.Selection;

public final class ActionSelector {
    private ActionSelector() {
    }

    public static void select(String id) {
        Selection.current = id;
    }
}
