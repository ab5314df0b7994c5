/*
 * Posts events to EventBus's default bus, and defines Event, which carries only an integer code.
 */
package app.common.core.util.event;

import org.greenrobot.eventbus.EventBus;

/** The app's event bus; subscribers register on EventBus.getDefault(). */
public final class AppEventBus {
    private AppEventBus() {
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static final class Event<T> {
        public final int code;

        public Event(int code) {
            this.code = code;
        }
    }
}
