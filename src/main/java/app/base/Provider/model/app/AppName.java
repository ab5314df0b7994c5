package app.base.Provider.model.app;

import android.content.Context;
import android.widget.TextView;

/** The host app's text for the ops pages: its name. */
public final class AppName {
    private AppName() {
    }

    public static void setText(Context context, TextView view) {
        view.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
