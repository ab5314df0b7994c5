/*
 * Holds the ActionListener callback for a cancel-or-confirm choice; the class itself has no
 * instances.
 */
package app.inner.Provider.ui.widgets;

public final class Listeners {
    private Listeners() {
    }

    public interface ActionListener {
        void onCancel();

        void onConfirm();
    }
}
