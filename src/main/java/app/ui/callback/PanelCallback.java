package app.ui.callback;

/** The callback that a panel hands on. */
public interface PanelCallback {
}
