package app.core.Provider.Provider.feature.common.screen.widget;

/** A screen widget (the ad view) that refreshes after a selection. */
public interface RefreshableView {
    void refresh();
}
