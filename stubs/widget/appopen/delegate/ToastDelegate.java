/*
 * Stand-in for the app-open ad SDK's overlay host. There is no ad network here, so it never has
 * an ad: attaching keeps nothing, show puts up nothing and it is never showing.
 */
package widget.appopen.delegate;

import android.content.Context;

public interface ToastDelegate {
    void attach(Context context);

    void show(Context context);

    boolean isShowing();

    final class DelegateImpl implements ToastDelegate {
        @Override
        public void attach(Context context) {
        }

        @Override
        public void show(Context context) {
        }

        @Override
        public boolean isShowing() {
            return false;
        }
    }
}
