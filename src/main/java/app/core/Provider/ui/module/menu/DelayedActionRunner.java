/*
 * On an action, logs the host's item while ads are not ready; if the target is a StartStopWidget,
 * it then posts a task that runs 200 ms later to start or stop it based on the host state.
 */
package app.core.Provider.ui.module.menu;

import app.module.Provider.Provider.Provider.core.ActionGate;
import app.core.Provider.Provider.AdStatus;
import app.core.Provider.ui.module.menu.widget.StartStopWidget;
import app.main.base.ui.editor.menu.MenuPresenter;

public class DelayedActionRunner implements ActionGate.ActionListener {
    public final DelayedActionHost owner;

    public DelayedActionRunner(DelayedActionHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAction() {
        if (owner.getItem() != null) {
            if (!AdStatus.isReady()) {
                app.lib.Provider.item.log.Provider.EventTracker.log(String.valueOf(owner.getItem()));
            }
        }
        if (owner.getTarget() instanceof StartStopWidget) {
            // The state is read when the task runs, not when it is posted, so a change during the
            // 200 ms delay decides the result: 0 starts, 1 stops, and any other value does
            // nothing.
            MenuPresenter.getHandler(owner.presenter).postDelayed(() -> {
                if (owner.getState() == 0) {
                    ((StartStopWidget) owner.getTarget()).start();
                } else if (owner.getState() == 1) {
                    ((StartStopWidget) owner.getTarget()).stop();
                }
            }, 200L);
        }
    }
}
