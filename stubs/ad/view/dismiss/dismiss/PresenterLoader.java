/*
 * Stand-in for the ad service's request layer: loads presenters (see RequestLoader) and keeps
 * the presenter put for an owner, which get answers and a load for that owner brings.
 */
package ad.view.dismiss.dismiss;

import java.util.Map;
import java.util.WeakHashMap;

import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.content.Outcome;
import ad.view.dismiss.core.presenter.Presenter;
import ad.view.dismiss.core.support.RequestHandle;
import ad.view.dismiss.dismiss.model.LoadRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PresenterLoader extends RequestLoader<Presenter> {
    private static final Map<Object, Presenter> STORED = new WeakHashMap<>();

    @Override
    public RequestHandle load(Object owner, Function0<LoadRequest> request, boolean reload,
            Function1<? super Outcome<Presenter, LoadError>, Unit> callback) {
        Presenter stored = get(owner);
        if (stored == null) {
            return super.load(owner, request, reload, callback);
        }
        callback.invoke(Outcome.success(stored));
        return new RequestHandle(request.invoke());
    }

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
