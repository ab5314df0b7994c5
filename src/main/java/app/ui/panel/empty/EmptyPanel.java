package app.ui.panel.empty;

import android.view.View;

import app.ui.callback.PanelCallback;
import app.ui.operation.Operation;
import app.ui.panel.BasePanel;

public class EmptyPanel extends BasePanel<Operation> {

    public EmptyPanel(PanelCallback listener) {
        this.panelCallback = listener;
    }

    /**
     * Zero makes getView return null without calling bindView(), so this panel shows no view.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Always zero, skipping the resource-based percentage.
     */
    @Override
    public int getMinDragHeight(View carContainer) {
        return 0;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void clear() {

    }
}
