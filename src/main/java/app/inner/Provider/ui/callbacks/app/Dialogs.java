/*
 * Groups the DialogListener callback, which receives a dialog's positive, negative, cancel and
 * dismiss outcomes; the class itself has no instances.
 */
package app.inner.Provider.ui.callbacks.app;

public final class Dialogs {
    private Dialogs() {
    }

    public interface DialogListener {
        void onPositive();

        void onNegative();

        void onCancel();

        void onDismiss();
    }
}
