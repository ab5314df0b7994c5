/*
 * Static hooks for BasePanel: instance always returns false, and pendingIds does nothing.
 */
package app.ui.panel;

public final class PanelDefaults {
    public static boolean instance(Panel view) {
        return false;
    }

    public static void pendingIds(Panel view) {
    }
}
