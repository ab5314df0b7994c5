package app.ads.Provider.container.dialog;

/** Told when a dialog is cancelled. */
public interface CancelListener {
    void onCancel();
}
