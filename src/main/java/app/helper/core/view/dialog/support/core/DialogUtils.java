/*
 * Null-tolerant helpers that show or dismiss a Dialog only when its showing state would change, so
 * repeated calls do nothing.
 */
package app.helper.core.view.dialog.support.core;

import android.app.Dialog;

public final class DialogUtils {
    private DialogUtils() {
    }

    public static void show(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
