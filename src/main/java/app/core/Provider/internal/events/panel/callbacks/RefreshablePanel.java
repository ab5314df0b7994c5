package app.core.Provider.internal.events.panel.callbacks;

/** A track panel that refreshes after its track is selected. */
public interface RefreshablePanel {
    void refresh();
}
