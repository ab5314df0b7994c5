package app.provider.Provider.model.placement.Provider;

import app.ad.ActionListener.ActionListener;

/** One entry of the editor's tab bar. */
public class TabEntry {
    public ActionListener listener;

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }
}
