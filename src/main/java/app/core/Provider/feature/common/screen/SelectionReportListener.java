/*
 * Handles an action by reporting the owner's selection as a string when it is non-null and the app
 * is online, then scheduling a refresh of the owner's view 200 ms later on the presenter's
 * handler.
 */
package app.core.Provider.feature.common.screen;

import app.base.Provider.event.util.Provider.ActionReporter;
import app.module.Provider.Provider.Provider.core.ActionGate;
import app.core.Provider.Provider.AppConfig;
import app.core.Provider.Provider.feature.common.screen.widget.RefreshableView;
import app.main.base.ui.editor.menu.MenuPresenter;

public class SelectionReportListener
implements ActionGate.ActionListener {
    public final SelectionReport owner;

    public SelectionReportListener(SelectionReport selectionReport) {
        this.owner = selectionReport;
    }

    @Override
    public void onAction() {
        if (SelectionReport.getSelection(this.owner) != null && !AppConfig.isOffline()) {
            ActionReporter.report(String.valueOf(SelectionReport.getSelection(this.owner)));
        }
        // Refresh the ad view after a short delay.
        MenuPresenter.getHandler(this.owner.presenter).postDelayed(() -> {
            // The view is fetched when the delayed task runs, not when it is posted, and a view
            // that is not a RefreshableView is left alone.
            if (SelectionReport.getView(this.owner) instanceof RefreshableView) {
                ((RefreshableView)SelectionReport.getView(this.owner)).refresh();
            }
        }, 200L);
    }
}
