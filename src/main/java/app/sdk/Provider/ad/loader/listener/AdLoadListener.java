package app.sdk.Provider.ad.loader.listener;

/** Told whether an ad loader's position loaded or failed. */
public interface AdLoadListener {
    void onAdFailed();

    void onAdLoaded();
}
