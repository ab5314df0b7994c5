package app.sdk.Provider.common;

import android.content.Context;

/** The application context of the ad module. */
public final class ContextHolder {
    private static Context context;

    public static void init(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }

    public static Context getInstance() {
        return context;
    }
}
