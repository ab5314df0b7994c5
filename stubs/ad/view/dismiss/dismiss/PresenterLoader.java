/*
 * Stand-in for the ad service's request layer: loads presenters (see RequestLoader) and keeps
 * the presenter put for an owner, which get answers.
 */
package ad.view.dismiss.dismiss;

import java.util.Map;
import java.util.WeakHashMap;

import ad.view.dismiss.core.presenter.Presenter;

public class PresenterLoader extends RequestLoader<Presenter> {
    private static final Map<Object, Presenter> STORED = new WeakHashMap<>();

    public Presenter get(Object owner) {
        synchronized (STORED) {
            return STORED.get(owner);
        }
    }

    public void put(Object owner, Presenter presenter) {
        synchronized (STORED) {
            STORED.put(owner, presenter);
        }
    }
}
