package app.sdk.Provider.ad.loader;

/** A piece of the ad config that the host hands in (AdInstances.Callback2.host2). */
public interface AbortRequest {
}
