package app.bridge.core;

import android.app.Activity;

import com.chaos.plugin.iap.api.IAPCommonApi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The web bridge's actions by name: a page's call runs the handler registered under its action
 * with the activity, the call's JSON, the page's callback and a function to run when done.
 */
public final class ActionDispatcher {
    public static final ActionDispatcher registry = new ActionDispatcher();

    private final Map<String, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, ?>> handlers =
            new ConcurrentHashMap<>();

    public ActionDispatcher jsonGoods() {
        return this;
    }

    public ActionDispatcher register() {
        return this;
    }

    /** A handler added under a name that is taken replaces the one before. */
    public void addHandler(String action, Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, ?> handler) {
        handlers.put(action, handler);
    }

    /** Runs the action's handler; false when no handler has that name. */
    public boolean dispatch(String action, Activity activity, JSONObject json, IAPCommonApi.IAPCallback callback,
            Function0<Unit> done) {
        Function4<Activity, JSONObject, IAPCommonApi.IAPCallback, Function0<Unit>, ?> handler = handlers.get(action);
        if (handler == null) {
            return false;
        }
        handler.invoke(activity, json, callback, done);
        return true;
    }
}
