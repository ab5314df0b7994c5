package galbeBex;

import android.net.Uri;

/** Turns an ad's click parameter (an encoded address) into the address. */
public final class UrlHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public String parseUrl(String clickParam) {
            return Uri.decode(clickParam);
        }
    }
}
