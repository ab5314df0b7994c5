/*
 * Builds a dialog in code: a vertical, centred layout with a spinner above a text line that run
 * fills in.
 */
package app.common.core.module;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Loading dialog: a spinner with a message. */
public final class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(activity));
        messageView = new TextView(activity);
        layout.addView(messageView);
        setContentView(layout);
        // Back presses and taps outside won't close it, so the caller must dismiss it.
        setCancelable(false);
    }

    /**
     * Only sets the message; showing the dialog is a separate call.
     */
    public void run(String message) {
        messageView.setText(message);
    }
}
