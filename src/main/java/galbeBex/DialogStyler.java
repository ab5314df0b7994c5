/*
 * Provides one shared, one-argument Kotlin function object whose invoke casts its argument to
 * Dialog and reports one fixed event through EventReporter, returning Unit.
 */
package galbeBex;

import android.app.Dialog;

import app.core.common.util.StringDecoder;
import app.core.Callback2.common.report.EventReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogStyler extends Lambda
implements Function1 {
    public static final DialogStyler INSTANCE = new DialogStyler();

    public DialogStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        // The cast runs first, so a non-Dialog argument throws ClassCastException before anything
        // is reported.
        applyDialogStyle(
            (Dialog) dialog);
        return Unit.INSTANCE;
    }

    /**
     * Each call sends the same report, built only from the decoded event name.
     */
    public final void applyDialogStyle(Dialog dialog) {
        // every argument after the first takes its default value
        EventReporter.report$default(StringDecoder.decode("EgtPMDIWC1Ah"), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }
}
