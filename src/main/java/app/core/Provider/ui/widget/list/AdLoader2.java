package app.core.Provider.ui.widget.list;

/** Whether a horizontal list may scroll: it may until scrolling is disabled. */
public final class AdLoader2 {
    public boolean scrollDisabled;

    public boolean isScrollDisabled() {
        return scrollDisabled;
    }
}
