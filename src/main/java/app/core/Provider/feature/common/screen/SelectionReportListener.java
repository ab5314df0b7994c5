package app.core.Provider.feature.common.screen;

import app.base.Provider.event.util.Provider.ActionReporter;
import app.module.Provider.Provider.Provider.core.ActionGate;
import app.core.Provider.Provider.AppConfig;
import app.core.Provider.Provider.feature.common.screen.widget.RefreshableView;
import app.main.base.ui.editor.menu.MenuPresenter;

public class SelectionReportListener
implements ActionGate.ActionListener {
    public final SelectionReport this$1;

    public SelectionReportListener(SelectionReport selectionReport) {
        this.this$1 = selectionReport;
    }

    @Override
    public void onAction() {
        // Both conditions gate only the report. The delayed ad refresh below runs even with no
        // selection or when offline.
        if (SelectionReport.getSelection(this.this$1) != null && !AppConfig.isOffline()) {
            ActionReporter.report(String.valueOf(SelectionReport.getSelection(this.this$1)));
        }
        // Refresh the ad view after a short delay.
        MenuPresenter.getHandler(this.this$1.this$0).postDelayed(() -> {
            // This check runs 200 ms later, when the task fires, against whatever view is present
            // then.
            if (SelectionReport.getView(this.this$1) instanceof RefreshableView) {
                ((RefreshableView)SelectionReport.getView(this.this$1)).refresh();
            }
        }, 200L);
    }
}
