package app.banner.module.module.module.common;

/** A tab entry of the banner widget. */
public class TabEntry {
}
