package app.codec.json.session;

import android.app.Dialog;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.chaos.engine.js.builder.JSBuilder;

import app.codec.json.handle.PageAddress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A VIP page's session: setup gives that page's JavaScript (as "session") the page's own close, reload
 * and a result to report; each call runs on the main thread.
 */
public final class Session {
    public static final String NAME = "session";
    private final Callback callback = new Callback();
    private String subtitle = "";

    public Session(FragmentActivity activity, PageAddress address) {
    }

    /** The name of the page the session was set up for. */
    public String getSubtitle() {
        return subtitle;
    }

    /** The session shows no dialog of its own. */
    public Dialog getDialog() {
        return null;
    }

    public void setup(JSBuilder builder, String page, Function0<Unit> close, Function0<Unit> reload,
            Function1<Boolean, Unit> result) {
        subtitle = page;
        callback.set(close, reload, result);
        builder.getWebView().addJavascriptInterface(this, NAME);
    }

    @JavascriptInterface
    public void close() {
        MainThread.INSTANCE.post(callback::close);
    }

    @JavascriptInterface
    public void reload() {
        MainThread.INSTANCE.post(callback::reload);
    }

    @JavascriptInterface
    public void result(boolean success) {
        MainThread.INSTANCE.post(() -> callback.result(success));
    }

    /** Drops the page's close, reload and result when the page goes. */
    public void dispose() {
        callback.dispose();
    }
}
