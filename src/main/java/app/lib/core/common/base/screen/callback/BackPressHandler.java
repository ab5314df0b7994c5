package app.lib.core.common.base.screen.callback;

/** A screen that may take the Back press itself: true when it did. */
public interface BackPressHandler {
    boolean handleBackPressed();
}
