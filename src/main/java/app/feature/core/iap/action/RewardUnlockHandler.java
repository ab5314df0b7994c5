/*
 * A stateless four-argument handler kept as a single INSTANCE and registered by
 * WebActions.registerHandlers. invoke casts the arguments, and run starts the rewarded unlock on
 * WebActions.instance.
 */
package app.feature.core.iap.action;

import android.app.Activity;

import com.chaos.plugin.iap.api.IAPCommonApi;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class RewardUnlockHandler extends Lambda implements Function4 {
    public static final RewardUnlockHandler INSTANCE = new RewardUnlockHandler();

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        run((Activity) p1, (JSONObject) p2, (IAPCommonApi.IAPCallback) p3, (Function0) p4);
        return Unit.INSTANCE;
    }

    public final void run(Activity activity, JSONObject jSONObject, IAPCommonApi.IAPCallback iAPCallback, Function0<Unit> callback) {
        // With a null activity nothing happens, and the callback never runs in that case.
        if (activity != null) {
            WebActions.callShowRewardedUnlock(WebActions.instance, activity, jSONObject, callback);
        }
    }

    public RewardUnlockHandler() {
        super(4);
    }
}
