/*
 * Single-method listener taking a raw Panel, so it can be a lambda target.
 */
package app.ui.panel;

public interface PanelActionListener {
    void onAction(Panel view);
}
