/*
 * Holds the dismiss callback that HeadsUpPopup fires after leaving the screen.
 */
package AdSettings.notification.ActionRegistry.Callback2;

/** Popup callbacks. */
public interface BasePopup {
    interface OnDismissListener {
        void onDismiss();
    }
}
