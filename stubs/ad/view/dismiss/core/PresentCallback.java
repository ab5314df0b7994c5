/* Stand-in for the ad service's request layer (the service is not here): a presenter's events. */
package ad.view.dismiss.core;

public interface PresentCallback {
    void onShown();

    void onDismissed();

    void onError(LoadError error);
}
