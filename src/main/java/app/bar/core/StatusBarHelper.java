/*
 * Collects a status bar colour and the icon darkness on a short-lived builder, then writes both to
 * the activity window in one apply call. Each call to with makes a new builder, so settings do not
 * carry over from one use to the next.
 */
package app.bar.core;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

/** Sets the status bar colour and whether its icons are dark, then applies both at once. */
public final class StatusBarHelper {
    private final Activity activity;
    private boolean darkFont;
    private int colorRes;

    private StatusBarHelper(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(activity);
    }

    public void setDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
    }

    public void setStatusBarColor(int colorRes) {
        this.colorRes = colorRes;
    }

    public void apply() {
        Window window = activity.getWindow();
        // A colour resource of 0 means none was set, and the window keeps its current status bar
        // colour.
        if (colorRes != 0) {
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
        View decor = window.getDecorView();
        // Starts from the flags already on the decor view and changes only the light-status-bar
        // bit. Any other system UI bits that are set stay set.
        int flags = decor.getSystemUiVisibility();
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
