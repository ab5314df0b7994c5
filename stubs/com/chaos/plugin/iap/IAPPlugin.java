/*
 * Stand-in for the web bridge's in-app purchase plugin: the page calls an action by name with JSON.
 * "pay" buys the VIP goods of the JSON's equityId through the app's VIP purchase; any other name runs
 * the app's handler registered under it, on the main thread. Its answers to the page go to the log
 * (tag IAPPlugin).
 */
package com.chaos.plugin.iap;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.chaos.plugin.iap.api.IAPCommonApi;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.core.ActionDispatcher;
import app.resource.handle.VipPurchaseCallbacks;
import kotlin.Unit;

public final class IAPPlugin {
    public static final String PAY = "pay";
    private static final String TAG = "IAPPlugin";
    private final Activity activity;
    private final VipPurchaseCallbacks purchase;
    private final IAPCommonApi.IAPCallback callback = new IAPCommonApi.IAPCallback() {
    };

    public IAPPlugin(Activity activity) {
        this.activity = activity;
        this.purchase = new VipPurchaseCallbacks(activity);
    }

    @JavascriptInterface
    public void call(String action, String params) throws JSONException, InterruptedException {
        JSONObject json = new JSONObject(params);
        if (PAY.equals(action)) {
            purchase.purchase(action, json.optString("equityId"), (tag, message, detail, retryable) -> {
                Log.i(TAG, tag + " failed: " + message + " " + detail + " retryable " + retryable);
                return Unit.INSTANCE;
            }, () -> {
                Log.i(TAG, action + " paid");
                return Unit.INSTANCE;
            });
            return;
        }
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
