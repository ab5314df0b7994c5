/*
 * A bound function reference to WebActions.openAppSettings, registered by
 * WebActions.registerHandlers as a four-argument handler. invoke casts each argument to its
 * parameter type, and run forwards them with the bound receiver through callOpenAppSettings.
 */
package app.feature.core.iap.action;

import android.app.Activity;

import com.chaos.plugin.iap.api.IAPCommonApi;

import org.json.JSONObject;

import app.feature.core.iap.Strings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpenSettingsHandler extends FunctionReferenceImpl implements Function4 {
    public OpenSettingsHandler(Object boundReceiver) {
        // The receiver given here must be a WebActions, or the cast in run fails.
        super(4, boundReceiver, WebActions.class, Strings.key(""), Strings.key(""), 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // An argument of the wrong type fails its cast with ClassCastException; null arguments
        // pass through.
        run((Activity) p1, (JSONObject) p2, (IAPCommonApi.IAPCallback) p3, (Function0) p4);
        return Unit.INSTANCE;
    }

    public final void run(Activity activity, JSONObject jSONObject, IAPCommonApi.IAPCallback iAPCallback, Function0<Unit> callback) {
        WebActions.callOpenAppSettings((WebActions) receiver, activity, jSONObject, iAPCallback, callback);
    }
}
