/*
 * Stand-in for the ad service's request layer (the service is not here): a presenter that shows a
 * loaded ad. The service loads none, so presenters come only from the app (put, or its provider).
 */
package ad.view.dismiss.core.presenter;

import ad.view.dismiss.core.PresentCallback;

public interface Presenter {
    void setListener(PresentCallback listener);

    void show(String placement);
}
