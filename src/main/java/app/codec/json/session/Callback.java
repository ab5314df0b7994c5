/*
 * Holds one page's close, reload and result functions. set replaces all three at once, and each
 * call method runs its function only when that function is set, so calls made after dispose clears
 * them do nothing.
 */
package app.codec.json.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** What a page's session calls: that page's close, reload and result; dropped when the page goes. */
public final class Callback {
    private Function0<Unit> close;
    private Function0<Unit> reload;
    private Function1<Boolean, Unit> result;

    void set(Function0<Unit> close, Function0<Unit> reload, Function1<Boolean, Unit> result) {
        this.close = close;
        this.reload = reload;
        this.result = result;
    }

    void close() {
        if (close != null) {
            close.invoke();
        }
    }

    void reload() {
        if (reload != null) {
            reload.invoke();
        }
    }

    void result(boolean success) {
        if (result != null) {
            result.invoke(success);
        }
    }

    /**
     * Clearing by way of set with nulls keeps all three references cleared together.
     */
    public void dispose() {
        set(null, null, null);
    }
}
