/*
 * Gives the app one static entry point for links: open, canOpen and the Companion methods forward
 * to the Navigator kept in a static field, which setNavigator must fill before any link is
 * handled. Until then, canOpen, toUri and launch throw Kotlin's
 * UninitializedPropertyAccessException. launch rewrites the link with normalize and then navigates
 * with request code -1, so no result is requested; pathWithQuery reduces a link that can be opened
 * to its path and query.
 */
package app.main.Provider.util.router;

import android.content.Context;
import android.net.Uri;

import app.main.Provider.routing.core.Navigator;
import app.main.Provider.util.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Static entry point that forwards link handling to the registered navigator.
 */
public final class Router {

    public static final Companion instance;
    /**
     * Volatile, so a navigator set on one thread is seen by reads on any other thread.
     */
    public static volatile Navigator navigator;

    public static final Navigator getNavigator() {
        return Router.navigator;
    }

    public static final void setNavigator(Navigator navigator) {
        Router.navigator = navigator;
    }

    public final static class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Synchronized on the Companion, so concurrent setters run one at a time; readers rely on
         * the volatile field, not on this lock.
         */
        public final synchronized void setNavigator(Navigator navigator) {
            Router.setNavigator(navigator);
        }

        public final boolean canOpen(String str) {
            Navigator navigator = Router.getNavigator();
            if (navigator != null) {
                // The check uses the normalized link, the same form that launch navigates to.
                return navigator.canHandle(normalize(str));
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        public final String pathWithQuery(String str) {
            boolean isEmpty;
            // A link the navigator won't accept comes back unchanged; otherwise the original
            // string, not its normalized form, is parsed.
            if (!canOpen(str)) {
                return str;
            }
            Uri parse = Uri.parse(str);
            String query = parse.getQuery();
            // A missing or empty query gives the path alone: path /edit with query id=3 gives
            // /edit?id=3, and path /edit with no query gives /edit.
            if (query == null || query.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            if (isEmpty) {
                return parse.getPath();
            }
            return parse.getPath() + '?' + parse.getQuery();
        }

        // Rewrites the link into the form the navigator expects.
        public final String normalize(String str) {
            // Blank links and links that contain the first marker pass through unchanged;
            // otherwise the first marker test that matches picks the one replacement made, and a
            // link that matches none still gets the final replacement.
            if (!StringsKt.isBlank(str)
                    && !StringsKt.contains(str, StringDecoder.decode(""), false)) {
                if (StringsKt.contains(str, StringDecoder.decode(""), false)) {
                    str = StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                } else if (StringsKt.contains(str, StringDecoder.decode(""), false)) {
                    str = StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                } else if (StringsKt.contains(str, StringDecoder.decode(""), false)) {
                    str = StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                } else if (StringsKt.contains(str, StringDecoder.decode(""), false)) {
                    str = StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                } else if (StringsKt.contains(str, StringDecoder.decode(""), false)) {
                    str = StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                } else if (StringsKt.contains(str, StringDecoder.decode(""), false)) {
                    str = StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                } else {
                    str = StringsKt.replace(str, StringDecoder.decode(""), StringDecoder.decode(""), false);
                }
            }
            return str;
        }

        public final Uri toUri(String str) {
            Navigator navigator = Router.getNavigator();
            if (navigator != null) {
                return navigator.toUri(str);
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        // Drops the third argument when bit 4 of the mask is set.
        public static void launch$default(Companion companion, String str, Context context, String str2, int mask, Object unused) {
            // For example, mask 4 launches with a null extra and mask 0 passes str2 through; other
            // bits are ignored.
            companion.launch(str, context, (mask & 4) != 0 ? null : str2);
        }

        public final void launch(String str, Context context, String str2) {
            Navigator navigator = Router.getNavigator();
            if (navigator != null) {
                // With AppNavigator, -1 leads to plain startActivity; DefaultImpls drops the flag
                // and the mask before calling navigate.
                Navigator.DefaultImpls.navigate(navigator, context, normalize(str), -1, str2, false, 16, (Object) null);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
        }
    }

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        // The shared Companion exists from class load on, so open and canOpen can always be
        // called, though they still throw until a navigator is set.
        instance = new Router.Companion((DefaultConstructorMarker) null);
    }

    public final static void open(String str, Context context, String str2) {
        Router.instance.launch(str, context, str2);
    }

    public final static boolean canOpen(String str) {
        return Router.instance.canOpen(str);
    }

}
