package app.sdk.Provider.ad.loader;

/** A piece of the ad config that the host hands in (AdInstances.Callback2.offset). */
public interface AdOffset {
}
