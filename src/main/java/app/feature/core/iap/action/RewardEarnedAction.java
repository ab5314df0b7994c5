/*
 * Runs when the reward is earned. It sets the shared rewarded flag that RewardDismissedAction
 * reads, saves a string from the JSON payload to shared preferences, and posts event 11.
 */
package app.feature.core.iap.action;

import com.filter.camera.common.pref.CommonSharedPrefs;

import org.json.JSONObject;

import app.feature.core.iap.Strings;
import app.common.core.util.event.AppEventBus;

import base.app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RewardEarnedAction extends Lambda implements Function0 {
    public final Ref.BooleanRef $rewarded;
    public final JSONObject $jsonObject;

    public RewardEarnedAction(Ref.BooleanRef $rewarded, JSONObject $jsonObject) {
        super(0);
        this.$rewarded = $rewarded;
        this.$jsonObject = $jsonObject;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        String str;
        // The flag is set first, so the dismissal counts as rewarded even if a later step throws.
        RewardEarnedAction.this.$rewarded.element = true;
        try {
            // A null payload stores null; when getString fails, for example because the key is
            // missing, a fixed fallback string is stored instead.
            str = this.$jsonObject != null ? this.$jsonObject.getString(Strings.key("")) : null;
        } catch (Exception e) {
            str = Strings.key("");
        }
        CommonSharedPrefs.putString(Strings.key(""), AppContext.getContext(), str, true);
        AppEventBus.post(new AppEventBus.Event<>(11));
    }
}
