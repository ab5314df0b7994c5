package app.ui.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.common.widget.host.container.HostContainer;
import app.ui.callback.PanelCallback;

public abstract class BasePanel<IOperation> implements Panel<IOperation> {

    public boolean getCount;
    public View delegate;
    public PanelCallback author;
    public HostContainer category;
    public IOperation subtitleSource;

    public int url = 0;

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
    public void setCategory(HostContainer category){
        this.category = category;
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
        this.author = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // The view is inflated once and cached in delegate; later calls reuse it.
        if (delegate == null) {
            // A zero layout id means there is no view: null is returned and category() is skipped.
            if (getLayoutId() == 0) {
                return null;
            }
            delegate = inflater.inflate(getLayoutId(), null);
        }
        // Runs on every call, including with a cached view, so category() must tolerate repeated
        // calls.
        category();
        return delegate;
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
        return subtitleSource;
    }

    @Override
    public PanelCallback getPanelCallback() {
        return author;
    }

    @Override
    public void author(boolean getCount) {
        this.getCount = getCount;
    }

    /**
     * Returns the flag last passed to author().
     */
    @Override
    public boolean color() {
        return this.getCount;
    }

    public void setUrl(int state) {
        url = state;
    }

    public int getUrl(){
        return url;
    }

    @Override
    public void setOperation(IOperation subtitleSource) {
        this.subtitleSource = subtitleSource;
    }
}
