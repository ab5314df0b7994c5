/*
 * Runs the startup task, then loads the page of the item kind on the IO dispatcher. When that load
 * ends, it launches either the banner-then-complete job or the plain complete job. onComplete
 * starts the record in the background and a finish 200 ms later. All jobs share one MainScope,
 * which onDestroy cancels.
 */
package galbeBex;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import app.main.core.common.RR;
import app.main.core.common.ads.loader.PageBanner;
import app.sdk.lib.module.data.model.page.item.ItemPage;
import app.sdk.lib.module.result.StoreResult;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * Content page of an item (ContentLauncher.start/startAt): it reports its start, loads the page of
 * opened items, shows the banner when that page has items, records the item and closes 200 ms later.
 */
public final class ContentActivity extends ComponentActivity {
    /** The kind of item that the content page records. */
    public static final int KIND = 3;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public PageBanner banner;
    public int value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        banner = new PageBanner(container);
        // Falls back to 0 when the intent lacks the extra. onComplete later passes the value on as
        // a string.
        value = getIntent().getIntExtra(RR.resolve(""), 0);
        StartupTask.INSTANCE.invoke();
        // The page load gets the kind through a Ref holder set to KIND.
        Ref.ObjectRef<Integer> kind = new Ref.ObjectRef<>();
        kind.element = KIND;
        Deferred<StoreResult<ItemPage>> page = BuildersKt.async(scope, Dispatchers.getIO(),
                CoroutineStart.DEFAULT, new PageLoadCoroutine(kind, null));
        // Runs once the load ends. A failure or cancellation (non-null cause) counts as no items.
        // getCompleted is read only when cause is null, where a result exists.
        page.invokeOnCompletion(cause -> {
            boolean hasItems = cause == null && NonEmptyPredicate.INSTANCE.invoke(page.getCompleted().data);
            // The handler may run on the loading thread, so the follow-up is launched into the
            // main scope rather than run here.
            launch(hasItems ? new ShowBannerThenCompleteJob(this, null) : new CompleteJob(this, null));
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Every return to the page refreshes the banner again, whether or not the first load had
        // items.
        launch(new ShowBannerJob(this, null));
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending 200 ms finish, a load still running and the background record
        // together with the screen.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    private void launch(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object> job) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    /** Records the item among the opened ones, then closes the page. */
    public void onComplete() {
        // The record is not awaited. The delayed finish starts at once, so the two are not ordered
        // against each other.
        BuildersKt.async(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new PageParseCoroutine(String.valueOf(value), true, null));
        launch(new DelayedFinishJob(this, null));
    }

    public static void finishPage(ContentActivity activity) {
        activity.finish();
    }

    public static void showBanner(ContentActivity activity) {
        activity.banner.refresh();
    }
}
