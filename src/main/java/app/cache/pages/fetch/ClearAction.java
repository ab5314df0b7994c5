/*
 * A reusable no-argument function that, when invoked, writes one error entry through Logger with
 * two Encoder-built strings and returns Unit.
 */
package app.cache.pages.fetch;

import app.cache.pages.logging.Logger;
import app.text.pages.codec.Encoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda implements Function0 {

    /**
     * Shared instance; the class holds no state of its own.
     */
    public static final ClearAction INSTANCE = new ClearAction();

    public ClearAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        logEmpty();
        return Unit.INSTANCE;
    }

    public final void logEmpty() {
        Logger.error(Encoder.of(""), Encoder.of(""));
    }
}
