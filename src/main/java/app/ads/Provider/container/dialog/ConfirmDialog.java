/*
 * Reuses MessageDialog's dialog building with fixed string resources and adapts a no-argument
 * cancel listener into a button click listener.
 */
package app.ads.Provider.container.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.myxjandroid.cameraorpcts.R;

/** The leave dialog's texts with a cancel listener: asked when ads are pending. */
public class ConfirmDialog extends MessageDialog {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public ConfirmDialog newInstance(int type) {
            return new ConfirmDialog();
        }
    }

    public void setOnCancelListener(CancelListener listener) {
        setOnCancelClickListener(v -> listener.onCancel());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The texts are set here, just before the parent builds the dialog, so they replace any
        // set earlier through the fields.
        title = getString(R.string.h6);
        message = getString(R.string.lf);
        cancelText = getString(R.string.aa9);
        confirmText = getString(R.string.t_);
        return super.onCreateDialog(savedInstanceState);
    }
}
