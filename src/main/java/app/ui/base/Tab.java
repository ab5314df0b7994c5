package app.ui.base;

/** A tab of the ad loaders' pages: a type only, with no members. */
public interface Tab {
}
