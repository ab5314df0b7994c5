/*
 * Lets Kotlin callers attach a no-argument function as a view's click listener; the clicked view
 * is dropped.
 */
package app.Callback2.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickUtils {
    private ClickUtils() {
    }

    public static void setOnClick(View view, Function0<Unit> action) {
        view.setOnClickListener(v -> action.invoke());
    }
}
