package app.core.Provider.ui.widget.list;

/** Whether a horizontal list may scroll: it may until scrolling is disabled. */
public final class ScrollLock {
    public boolean scrollDisabled;

    public boolean isScrollDisabled() {
        return scrollDisabled;
    }
}
