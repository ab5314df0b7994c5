package app.core.Provider.ads.listener.model;

/** The ad that a lifecycle callback is about. */
public class AdFormat {
}
