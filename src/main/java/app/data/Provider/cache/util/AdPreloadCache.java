package app.data.Provider.cache.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.common.feature.tasks.CallbackTask;
import app.core.common.feature.tasks.ContextWarmTask;
import app.core.common.feature.tasks.ListenerNotifyTask;
import app.data.Provider.cache.util.ads.PreloadableAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The ad preload cache: each loader's result is kept under its key, the loaders still loading wait
 * among the items, and the work runs through the queue.
 */
public final class AdPreloadCache {
    /** Told when a cached ad shows and when it is dismissed. */
    public interface AdListener {
        void onAdShow();

        void onAdDismiss();
    }

    /** Told when a load has finished and when the cache's status has changed. */
    public interface Listener {
        void onCallback();

        void onNotify();
    }

    public final TaskQueue queue = new TaskQueue();
    public final Map<String, String> cache = new HashMap<>();
    public final List<PreloadableAd> items = new ArrayList<>();
    public final Listener listener;
    public Context context;
    public Function0<Unit> task;
    public int state;
    public String value;
    public int index;

    public AdPreloadCache(Listener listener) {
        this.listener = listener;
    }

    /** Loads the loader's ad through the queue; its result is cached under its key. */
    public void preload(Context context, PreloadableAd loader) {
        queue.execute(new ContextWarmTask(this, context));
        items.add(loader);
        queue.keys.add(loader.getKey());
        index++;
        // RunCurrentTask reads the task when it runs: it is set just before, in turn, so each load runs its loader.
        queue.execute(() -> task = () -> {
            loader.load(new LoadResultHandler(this, loader), new LoadStatusHandler(this));
            return Unit.INSTANCE;
        });
        queue.execute(new EmptyCheckTask(queue, this));
        queue.execute(new RunCurrentTask(queue, this));
    }

    /** Shows the loader's cached result, if any, and tells the listener; the result is used up. */
    public boolean show(PreloadableAd loader, AdListener adListener) {
        String result = cache.remove(loader.getKey());
        if (result == null) {
            return false;
        }
        loader.show(result, new AdShownNotifier(adListener), new AdDismissedNotifier(adListener));
        return true;
    }

    /** Drops the result under key and its waiting load. */
    public void remove(String key) {
        cache.remove(key);
        queue.execute(new RemoveKeyTask(queue, key));
    }

    /** Drops every result and every waiting load. */
    public void clear() {
        cache.clear();
        items.clear();
        queue.execute(new ClearKeysTask(queue));
    }

    public static void setState(AdPreloadCache helper, int state) {
        helper.state = state;
    }

    public static Map<String, String> getCache(AdPreloadCache helper) {
        return helper.cache;
    }

    public static void finishLoad(AdPreloadCache helper, PreloadableAd loader) {
        helper.items.remove(loader);
        helper.queue.execute(new RemoveKeyTask(helper.queue, loader.getKey()));
        helper.queue.execute(new EmptyCheckTask(helper.queue, helper));
        helper.queue.execute(new CallbackTask(helper.listener));
    }

    public static void setValue(AdPreloadCache helper, String value) {
        helper.value = value;
    }

    public static void notifyChanged(AdPreloadCache helper) {
        helper.queue.execute(new ListenerNotifyTask(helper.listener));
    }

    public static List<PreloadableAd> getItems(AdPreloadCache helper) {
        return helper.items;
    }

    public static Function0<Unit> getTask(AdPreloadCache helper) {
        return helper.task;
    }

    public static void applyContext(AdPreloadCache helper, Context context) {
        helper.context = context.getApplicationContext();
    }

    /** Whether fewer loads than retries have been started. */
    public static boolean checkIndex(AdPreloadCache helper, int retries) {
        return helper.index < retries;
    }
}
