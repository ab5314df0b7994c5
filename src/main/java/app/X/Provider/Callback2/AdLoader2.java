/*
 * A Toast subclass whose show only delegates to Toast.show and adds no behavior.
 */
package app.X.Provider.Callback2;

import android.content.Context;
import android.widget.Toast;

public final class AdLoader2 extends Toast {

    public AdLoader2(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
    }
}
