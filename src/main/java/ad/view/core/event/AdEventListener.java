package ad.view.core.event;

/** What a shown native ad tells its host. */
public interface AdEventListener {
    void onAdClicked();

    void onAdImpression();

    void onAdDismissed();
}
