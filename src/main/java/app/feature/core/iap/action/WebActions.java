/*
 * A singleton that wires the rewarded-unlock and settings actions into ActionDispatcher's
 * registry. registerHandlers must run before the dispatcher can route to RewardUnlockHandler or
 * OpenSettingsHandler, which call back into showRewardedUnlock and openAppSettings through the
 * static forwarders. showRewardedUnlock shows a loading dialog and then hands RewardController
 * five callbacks that share one lazy dialog and one rewarded flag. openAppSettings starts an
 * intent built from the app's package name and then runs the callback.
 */
package app.feature.core.iap.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.chaos.plugin.iap.api.IAPCommonApi;

import org.json.JSONObject;

import app.ads.core.base.video.reward.RewardController;
import app.bridge.core.ActionDispatcher;
import app.feature.core.iap.Strings;
import app.common.core.module.LoadingDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Registers action handlers.
 */
public final class WebActions {
    public static final WebActions instance = new WebActions();

    public final void registerHandlers() {
        ActionDispatcher.registry.jsonGoods().register().addHandler(Strings.key(""), RewardUnlockHandler.INSTANCE);
        // OpenSettingsHandler is bound to this instance, so it calls openAppSettings on the object
        // that registered it.
        ActionDispatcher.registry.jsonGoods().register().addHandler(Strings.key(""), new OpenSettingsHandler(this));
    }

    public final void openSettings(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(268435456);
        intent.setAction(Strings.key(""));
        // The URI carries the package name; with a null activity that part is null and no activity
        // is started.
        intent.setData(Uri.fromParts(Strings.key(""), activity != null ? activity.getPackageName() : null, null));
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * getValue creates the dialog on first access and returns the same one after that.
     */
    public static final LoadingDialog dialogOf(Lazy<? extends LoadingDialog> deferred) {
        return deferred.getValue();
    }

    /**
     * The raw Lazy parameter lets the callback classes pass their field without a cast at the call
     * site.
     */
    public static final LoadingDialog loadingDialogOf(Lazy deferred) {
        return dialogOf(deferred);
    }

    public final void showRewardedUnlock(Activity activity, JSONObject jSONObject, Function0<Unit> callback) {
        // Set by RewardEarnedAction, checked by RewardDismissedAction.
        Ref.BooleanRef rewarded = new Ref.BooleanRef();
        // The dialog is built on first access, which happens on the next line, so it is created
        // and shown before the ad is requested.
        Lazy<LoadingDialog> dialog = LazyKt.lazy(new LoadingDialogFactory(activity));
        dialogOf(dialog).show();
        // The callbacks share the dialog and the flag: loaded, shown and give-up dismiss the
        // dialog, earned sets the flag, and dismissed reads it to choose between success and
        // failure.
        RewardController.instance.show(activity,
                new RewardLoadedAction(dialog),
                new RewardShownAction(dialog),
                new RewardGiveUpAction(dialog),
                new RewardDismissedAction(rewarded, callback),
                new RewardEarnedAction(rewarded, jSONObject));
    }

    /**
     * The static forwarders let the handler classes reach instance methods through an explicit
     * receiver.
     */
    public static final void callShowRewardedUnlock(WebActions registry, Activity activity, JSONObject jSONObject, Function0 callback) {
        registry.showRewardedUnlock(activity, jSONObject, callback);
    }

    public static final void callOpenAppSettings(WebActions registry, Activity activity, JSONObject jSONObject, IAPCommonApi.IAPCallback iAPCallback, Function0 callback) {
        registry.openAppSettings(activity, jSONObject, iAPCallback, callback);
    }

    public final void openAppSettings(Activity activity, JSONObject jSONObject, IAPCommonApi.IAPCallback iAPCallback, Function0<Unit> callback) {
        openSettings(activity);
        // The callback runs right after startActivity returns, not when the user comes back.
        if (callback != null) {
            callback.invoke();
        }
    }
}
