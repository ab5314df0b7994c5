package app.common.base;

/** A tab of the banner widget. */
public interface Tab {
}
