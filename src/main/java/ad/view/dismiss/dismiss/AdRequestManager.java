/*
 * A single shared entry point for ad loads. Each load or preload builds a request factory from the
 * ids, placement, timeout and extras and hands it to a newly made loader for items, presenters or
 * content. For loads, the caller's two callbacks are wrapped in a router that picks either the
 * error or the value. submitRequest instead builds the request at once and runs it on a new
 * executor. showPresenter takes a stored presenter, or one from a provider, and relays its events
 * back through PresenterEventRelay; failures there, and when no presenter is available, are logged
 * through logEvent.
 */
package ad.view.dismiss.dismiss;

import ad.view.dismiss.analytics.EventLogger;
import ad.view.dismiss.analytics.LogPayload;
import ad.view.dismiss.analytics.TextPayload;
import ad.view.dismiss.core.ErrorCode;
import ad.view.dismiss.core.ErrorDetail;
import ad.view.dismiss.core.LoadError;
import ad.view.dismiss.core.PresentCallback;
import ad.view.dismiss.core.content.ContentError;
import ad.view.dismiss.core.content.Outcome;
import ad.view.dismiss.core.presenter.Presenter;
import ad.view.dismiss.core.response.Response;
import ad.view.dismiss.core.result.LoadResult;
import ad.view.dismiss.core.support.IdGenerator;
import ad.view.dismiss.core.support.RequestHandle;
import ad.view.dismiss.core.support.Session;
import ad.view.dismiss.dismiss.model.Content;
import ad.view.dismiss.dismiss.model.ContentFormat;
import ad.view.dismiss.dismiss.model.DisplayOptions;
import ad.view.dismiss.dismiss.model.Item;
import ad.view.dismiss.dismiss.model.LoadRequest;
import ad.view.dismiss.dismiss.model.RequestExtras;
import ad.view.dismiss.dismiss.model.RequestOptions;
import ad.view.dismiss.dismiss.status.Status;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import util.text.strings.pool.StringPool;

public final class AdRequestManager {
    /**
     * The shared instance; PresenterEventRelay logs failures through it.
     */
    public static final AdRequestManager INSTANCE = new AdRequestManager();

    // Replaces the arguments flagged in mask with their default (null) values.
    public static RequestHandle loadItem$default(AdRequestManager manager, Object owner, String requestId,
            String unitId, String placement, Long timeout, RequestOptions options, DisplayOptions displayOptions,
            boolean reload, Function1 onLoaded, Function1 onError, int mask, Object marker) {
        // Bit 2 nulls requestId, 0x10 nulls timeout, 0x20 nulls options and 0x40 nulls
        // displayOptions; other bits change nothing here. For mask 0x12, requestId and timeout go
        // through as null and the rest as given.
        return manager.loadItem(owner, (mask & 2) != 0 ? null : requestId, unitId, placement,
                (mask & 0x10) != 0 ? null : timeout,
                (mask & 0x20) != 0 ? null : options,
                (mask & 0x40) != 0 ? null : displayOptions, reload, onLoaded, onError);
    }

    // Replaces the arguments flagged in mask with their default (null) values.
    public static void preloadItem$default(AdRequestManager manager, Object owner, String requestId,
            String unitId, String placement, Long timeout, RequestOptions options, DisplayOptions displayOptions,
            int mask, Object marker) {
        // Uses the same bits as loadItem$default: mask 0x40 alone, for example, passes only
        // displayOptions as null.
        manager.preloadItem(owner, (mask & 2) != 0 ? null : requestId, unitId, placement,
                (mask & 0x10) != 0 ? null : timeout,
                (mask & 0x20) != 0 ? null : options,
                (mask & 0x40) != 0 ? null : displayOptions);
    }

    public final RequestHandle loadItem(Object owner, String requestId, String unitId, String placement,
            Long timeout, RequestOptions options, DisplayOptions displayOptions, boolean reload,
            Function1<? super LoadResult<Item>, Unit> onLoaded, Function1<? super LoadError, Unit> onError) {
        // The factory only holds the arguments: the request's id and session are taken when the
        // loader invokes the factory, not here.
        return new ItemLoader().load(owner,
                new ItemRequestFactory(options, displayOptions, requestId, unitId, placement, timeout), reload,
                new ItemOutcomeRouter(onLoaded, onError));
    }

    public final RequestExecutor submitRequest(String requestId, String unitId, String placement,
            RequestExtras extras, Long timeout, Function1<? super Response<LoadRequest>, Unit> onResponse,
            Function1<? super LoadError, Unit> onError) {
        // Unlike the loads, the request is built right here, with a new id from IdGenerator and
        // the session current at this call.
        LoadRequest request = new LoadRequest(IdGenerator.next(), requestId, unitId, placement,
                Session.INSTANCE.current(), extras, timeout);
        RequestExecutor executor = new RequestExecutor();
        executor.execute(request, new ResponseOutcomeRouter(onResponse, onError));
        // The executor is handed back so the caller keeps hold of the running request.
        return executor;
    }

    public final RequestHandle loadPresenter(Object owner, String requestId, String unitId, String placement,
            Long timeout, boolean reload, Function1<? super Presenter, Unit> onLoaded,
            Function1<? super LoadError, Unit> onError) {
        // No extras: a presenter's request carries only the ids, placement and timeout.
        return new PresenterLoader().load(owner, new PresenterRequestFactory(requestId, unitId, placement, timeout),
                reload, new PresenterOutcomeRouter(onLoaded, onError));
    }

    public final void putPresenter(Object owner, Presenter presenter) {
        new PresenterLoader().put(owner, presenter);
    }

    public final void logEvent(String placement, String unitId, Status status, LogPayload payload) {
        // The status's value is logged in its string form, whatever its type.
        String statusValue = String.valueOf(status.getValue());
        EventLogger.log(StringPool.get(""), placement, unitId, statusValue, payload);
    }

    public final void showPresenter(Object owner, String placement, Function0<? extends Presenter> provider,
            PresentCallback callback) {
        // Held in a Ref so that the relay set below reads this same presenter when it is
        // dismissed.
        Ref.ObjectRef<Presenter> presenterRef = new Ref.ObjectRef<>();
        // A stored presenter wins; otherwise the provider may supply one.
        if ((presenterRef.element = getPresenter(owner)) == null) {
            // A null provider counts the same as a provider that returns null.
            presenterRef.element = provider == null ? null : provider.invoke();
        }
        Presenter presenter = presenterRef.element;
        // With no presenter, the failure is logged with no unit and reported to the callback, and
        // show is never called.
        if (presenter == null) {
            LoadError error = new LoadError(ErrorCode.NOT_AVAILABLE,
                    new ErrorDetail(null, owner + StringPool.get("")));
            logEvent(placement, null, Status.FAILED, new TextPayload(error.toString()));
            callback.onError(error);
            return;
        }
        // The relay is attached before show, so any event the presenter reports from then on goes
        // through it.
        presenter.setListener(new PresenterEventRelay(callback, placement, presenterRef));
        presenterRef.element.show(placement);
    }

    public final void preloadContent(Object owner, ContentFormat format, String requestId, String unitId,
            String placement, Long timeout) {
        new ContentLoader().preload(owner,
                new ContentPreloadRequestFactory(format, requestId, unitId, placement, timeout));
    }

    public final Presenter getPresenter(Object owner) {
        return new PresenterLoader().get(owner);
    }

    public final void preloadItem(Object owner, String requestId, String unitId, String placement, Long timeout,
            RequestOptions options, DisplayOptions displayOptions) {
        // Preloads take no callbacks and return nothing, so the caller hears of neither success
        // nor failure.
        new ItemLoader().preload(owner,
                new ItemPreloadRequestFactory(options, displayOptions, requestId, unitId, placement, timeout));
    }

    public final void preloadPresenter(Object owner, String requestId, String unitId, String placement,
            Long timeout) {
        new PresenterLoader().preload(owner, new PresenterPreloadRequestFactory(requestId, unitId, placement, timeout));
    }

    public final RequestHandle loadContent(Object owner, ContentFormat format, String requestId, String unitId,
            String placement, Long timeout, boolean reload,
            Function1<? super Outcome<Content, ContentError>, Unit> onLoaded,
            Function1<? super LoadError, Unit> onError) {
        // OutcomeRouter passes an outcome's error to onError when it is set, and otherwise passes
        // its value to onLoaded.
        return new ContentLoader().load(owner,
                new ContentRequestFactory(format, requestId, unitId, placement, timeout), reload,
                new OutcomeRouter(onLoaded, onError));
    }
}
