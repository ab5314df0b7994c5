/*
 * Provides one shared, stateless, one-argument Kotlin function object that dismisses the Dialog it
 * is given and returns Unit.
 */
package galbeBex;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DialogDismisser extends Lambda
implements Function1 {
    public static final DialogDismisser INSTANCE = new DialogDismisser();

    public DialogDismisser() {
        super(1);
    }

    @Override
    public Object invoke(Object dialog) {
        // A non-Dialog argument throws ClassCastException, and null throws NullPointerException at
        // dismiss.
        dismissDialog(
            (Dialog) dialog);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }
}
