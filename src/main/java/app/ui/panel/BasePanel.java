package app.ui.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.common.widget.host.container.HostContainer;
import app.ui.callback.PanelCallback;

public abstract class BasePanel<IOperation> implements Panel<IOperation> {

    public boolean loading;
    public View view;
    public PanelCallback panelCallback;
    public HostContainer hostContainer;
    public IOperation operation;

    public int state = 0;

    /**
     * -1 means no color has been set.
     */
    public int color = -1;
    public void setColor(int color) {
        this.color = color;
    }
    public int getColor() {
        return color;
    }
    public void setHostContainer(HostContainer hostContainer){
        this.hostContainer = hostContainer;
    }

    @Override
    public boolean onBackPressed() {
        return PanelDefaults.instance(this);
    }

    @Override
    public void onPause() {
        PanelDefaults.pendingIds(this);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void release() {

    }

    @Override
    public void setPanelCallback(PanelCallback listener) {
        this.panelCallback = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // The view is inflated once and cached in view; later calls reuse it.
        if (view == null) {
            // A zero layout id means there is no view: null is returned and bindView() is skipped.
            if (getLayoutId() == 0) {
                return null;
            }
            view = inflater.inflate(getLayoutId(), null);
        }
        // Runs on every call, including with a cached view, so bindView() must tolerate repeated
        // calls.
        bindView();
        return view;
    }

    public abstract int getLayoutId();

    @Override
    public int getMinDragHeight(View carContainer) {
        Context context = carContainer.getContext();

        int percent = context.getResources().getInteger(app.app.R.integer.drag_min_height_percent);

        // Integer math truncates; height 1000 with percent 30 gives 300. A container not yet laid
        // out has height 0, which gives 0.
        int actualHeight = carContainer.getHeight() * percent / 100;

        return actualHeight;
    }

    @Override
    public IOperation getOperation() {
        return operation;
    }

    @Override
    public PanelCallback getPanelCallback() {
        return panelCallback;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Returns the flag last passed to setLoading().
     */
    @Override
    public boolean isLoading() {
        return this.loading;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState(){
        return state;
    }

    @Override
    public void setOperation(IOperation operation) {
        this.operation = operation;
    }
}
