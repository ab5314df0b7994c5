/*
 * Stand-in for the web bridge's in-app purchase plugin: the page calls an action by name with JSON,
 * and the plugin runs the app's handler registered under that name ("pay" included), on the main
 * thread. Its answers to the page go to the log (tag IAPPlugin).
 */
package com.chaos.plugin.iap;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.chaos.plugin.iap.api.IAPCommonApi;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.core.ActionDispatcher;
import kotlin.Unit;

public final class IAPPlugin {
    private static final String TAG = "IAPPlugin";
    private final Activity activity;
    private final IAPCommonApi.IAPCallback callback = new IAPCommonApi.IAPCallback() {
    };

    public IAPPlugin(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void call(String action, String params) throws JSONException {
        JSONObject json = new JSONObject(params);
        activity.runOnUiThread(() -> {
            boolean handled = ActionDispatcher.registry.jsonGoods().register().dispatch(action, activity, json, callback, () -> {
                Log.i(TAG, action + " done");
                return Unit.INSTANCE;
            });
            if (!handled) {
                Log.w(TAG, "no action " + action);
            }
        });
    }
}
