package app.ui.panel;

/**
 * Receives the panel an action came from.
 */
public interface ActionListener {
    void onAction(Panel view);
}
