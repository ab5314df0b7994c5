package app.core.module.ads.event;

/** Handles the banner widget's events. */
public interface EventHandler {
}
