package app.ui.base.action.api;

/** A panel action. */
public interface Action {
}
