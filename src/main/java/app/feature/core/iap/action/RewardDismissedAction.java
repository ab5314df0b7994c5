/*
 * Runs when the rewarded ad is dismissed and decides by the shared rewarded flag that
 * RewardEarnedAction sets. Without the reward it shows a toast and calls RewardController's
 * unwrap; with it, it posts event 6 and then calls the optional callback.
 */
package app.feature.core.iap.action;

import app.ads.core.base.video.reward.RewardController;
import app.feature.core.iap.Strings;
import app.common.core.util.event.AppEventBus;
import app.ui.core.core.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RewardDismissedAction extends Lambda implements Function0 {
    public final Function0<Unit> $callback;
    public final Ref.BooleanRef $rewarded;

    public RewardDismissedAction(Ref.BooleanRef $rewarded, Function0<Unit> $callback) {
        super(0);
        this.$rewarded = $rewarded;
        this.$callback = $callback;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // The flag is read at dismissal, so a reward earned earlier during the same show leads to
        // the success path.
        if (!RewardDismissedAction.this.$rewarded.element) {
            ToastUtils.show(Strings.key(""));
            RewardController.instance.unwrap();
            return;
        }
        // Event 6 is posted before the callback runs, so it goes out even when the callback is
        // null or throws; an Exception from the callback is caught and not passed on.
        AppEventBus.post(new AppEventBus.Event<>(6));
        try {
            Function0<Unit> callback = RewardDismissedAction.this.$callback;
            if (callback != null) {
                callback.invoke();
            }
        } catch (Exception e) {
        }
    }
}
