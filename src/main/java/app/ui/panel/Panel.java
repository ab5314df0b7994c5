/*
 * Declares the panel contract: lifecycle hooks, view inflation and binding, a loading flag, and
 * accessors for a callback and a typed operation.
 */
package app.ui.panel;

import android.view.LayoutInflater;
import android.view.View;

import app.ui.callback.PanelCallback;

public interface Panel<IOperation> {
    boolean onBackPressed();

    void bindView();

    void clear();

    void onPause();

    void onResume();

    /**
     * In BasePanel, this flag is what isLoading() returns.
     */
    void setLoading(boolean loading);

    boolean isLoading();

    void setPanelCallback(PanelCallback listener);

    View getView(LayoutInflater inflater);

    /**
     * BasePanel scales the container height by a percent resource, so 800 at 25 gives 200.
     */
    int getMinDragHeight(View carContainer);

    IOperation getOperation();

    PanelCallback getPanelCallback();

    void setOperation(IOperation operation);

    void release();
}
