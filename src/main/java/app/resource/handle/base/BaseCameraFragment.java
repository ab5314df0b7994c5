package app.resource.handle.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a VIP payment's message (such as its cancel) to those that listen to it. */
public class BaseCameraFragment {
    public static final BaseCameraFragment instance = new BaseCameraFragment();

    private final List<Function1<String, Unit>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Function1<String, Unit> listener) {
        listeners.add(listener);
    }

    public void dispatch(String message) {
        for (Function1<String, Unit> listener : listeners) {
            listener.invoke(message);
        }
    }
}
