package app.core.module.ads.banner.listener;

/** An entry of the banner widget. */
public interface Entry {
}
