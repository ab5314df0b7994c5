package app.main.Provider.routing.core;

import android.content.Context;
import android.net.Uri;

/** Opens the app's links; the router forwards to the one registered at start. */
public interface Navigator {
    boolean canHandle(String url);

    Uri toUri(String url);

    void navigate(Context context, String url, int requestCode, String extra);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Default-argument form: the flag that the router leaves to its default is not used. */
        public static void navigate(Navigator navigator, Context context, String url, int requestCode, String extra,
                boolean flag, int mask, Object marker) {
            navigator.navigate(context, url, requestCode, extra);
        }
    }
}
