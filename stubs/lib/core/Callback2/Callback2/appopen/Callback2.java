/*
 * Stand-in for the app-open ad SDK's entry. There is no ad network here: init tells its listener
 * at once that the SDK is not ready, and no app-open ad is ever shown (see ToastDelegate).
 */
package lib.core.Callback2.Callback2.appopen;

import android.content.Context;

public final class Callback2 {
    public interface InitListener {
        void onInitFinished(boolean ready);
    }

    private Callback2() {
    }

    public static void init(Context context, InitListener listener) {
        listener.onInitFinished(false);
    }
}
