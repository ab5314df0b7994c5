/*
 * SelectionReportListener reads the selection and the view through the static accessors when its
 * action fires.
 */
package app.core.Provider.feature.common.screen;

import app.main.base.ui.editor.menu.MenuPresenter;

/** A selection on a screen: its listener reports it and refreshes the screen's view. */
public class SelectionReport {
    public final MenuPresenter presenter;
    public final Object selection;
    public final Object view;
    /**
     * Created before the constructor assigns the fields. The listener only stores the reference
     * here and reads the fields in onAction.
     */
    public final SelectionReportListener listener = new SelectionReportListener(this);

    public SelectionReport(MenuPresenter presenter, Object selection, Object view) {
        this.presenter = presenter;
        this.selection = selection;
        this.view = view;
    }

    public static Object getSelection(SelectionReport owner) {
        return owner.selection;
    }

    public static Object getView(SelectionReport owner) {
        return owner.view;
    }
}
