/*
 * Builds an AlertDialog from title, message and button texts held in fields, so subclasses may
 * fill them before calling onCreateDialog. Listeners are read only when a button is pressed, so
 * they can be set or replaced after the dialog exists. Each button passes its listener the
 * AlertDialog's own button view for that press.
 */
package app.ads.Provider.container.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/** A title and a message with a cancel and a confirm button, each handed to its click listener. */
public class MessageDialog extends DialogFragment {
    public static final int type = 0;
    public static final Companion Companion = new Companion();

    protected String title;
    protected String message;
    protected String cancelText;
    protected String confirmText;
    private View.OnClickListener onCancelClick;
    private View.OnClickListener onConfirm;

    public static final class Companion {
        /** theme 0 is the default dialog theme; the values given all stand (mask). */
        public MessageDialog newInstance(int type, String title, String message, String cancelText,
                String confirmText, int theme, int mask, Object marker) {
            MessageDialog dialog = new MessageDialog();
            dialog.title = title;
            dialog.message = message;
            dialog.cancelText = cancelText;
            dialog.confirmText = confirmText;
            // The theme set here is what getTheme returns, which the builder below uses.
            dialog.setStyle(STYLE_NORMAL, theme);
            return dialog;
        }
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.onCancelClick = listener;
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        this.onConfirm = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached when the dialog is built.
        return new AlertDialog.Builder(requireContext(), getTheme())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, (dialog, which) -> click(onCancelClick, dialog, which))
                .setPositiveButton(confirmText, (dialog, which) -> click(onConfirm, dialog, which))
                .create();
    }

    /**
     * With a null listener the press only closes the dialog, as AlertDialog buttons do by default.
     */
    private static void click(View.OnClickListener listener, DialogInterface dialog, int which) {
        if (listener != null) {
            // The cast holds because the dialog passed in is the AlertDialog built above; which is
            // the pressed button's constant, such as BUTTON_NEGATIVE.
            listener.onClick(((AlertDialog) dialog).getButton(which));
        }
    }
}
