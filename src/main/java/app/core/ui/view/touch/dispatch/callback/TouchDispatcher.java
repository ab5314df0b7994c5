/*
 * Single-method callback that receives an Android MotionEvent and returns a boolean.
 */
package app.core.ui.view.touch.dispatch.callback;

import android.view.MotionEvent;

public interface TouchDispatcher {
    boolean dispatchTouchEvent(MotionEvent event);
}
