/*
 * Keeps one static Callback2 that setCallback overwrites and getCallback returns; setCallback
 * ignores its Context, and the field starts null.
 */
package app.X.Provider.Callback2;

import android.content.Context;
import android.widget.TextView;

public class AdFormat {

    public static Callback2 getCallback() {
        return callback;
    }

    public static void setCallback(Context context, Callback2 callback) {
        AdFormat.callback = callback;
    }

    public static Callback2 callback;

    public interface Callback2 {

        void show(Context ctx, TextView message);

        void hide(int index);
    }
}
