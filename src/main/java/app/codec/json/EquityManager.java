/*
 * Keeps the signed-in user's equities in an in-memory cache keyed by equity name, with a list of
 * names in first-seen order, a persisted JSON copy and an EquityStore whose changes reach
 * registered listeners on the main thread. queryInBackground runs fetchEquities off the main
 * thread; it checks login, executes the request, reports timing, rebuilds and persists the cache,
 * and passes a converted EquityGroup to the store through loadIfNeeded. applyVipGoods merges a
 * purchase into the cache and forces a store update. Store changes reach listeners only after
 * registerObserver has run, and all state is static and shared.
 */
package app.codec.json;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import bolts.Task;

import com.google.gson.reflect.TypeToken;
import com.trade.lazyprofit.bean.Equity;
import com.trade.lazyprofit.bean.EquityLogId;
import com.trade.lazyprofit.bean.VipGoods;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

import app.codec.json.convert.EquityConverter;
import app.codec.json.listener.EquityListener;
import app.codec.json.Logger;
import app.bundle.params.ReportBuilder;
import app.codec.json.ApiException;
import app.codec.json.EquityRequest;
import app.equity.EquityGroup;
import app.codec.json.state.EquityMeta;
import app.codec.json.state.EquityOwner;
import app.codec.json.util.EquityTracker;
import app.codec.json.util.EquityUtils;
import app.cache.pages.fetch.GsonKt;
import app.codec.json.util.PrefsUtils;
import app.core.json.text.StringDecoder;
import app.net.core.url.ApiUrls;
import base.common.json.BaseApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EquityManager {
    public static final String TAG = StringDecoder.decode("");
    public static final EquityManager INSTANCE = new EquityManager();
    /**
     * The one store of the current equity group; loadIfNeeded, reset, loadFromStorage and
     * applyVipGoods update it, and onDataChanged watches it once registerObserver has run.
     */
    public static EquityStore equityStore = new EquityStore();
    /**
     * Created on the first getConverter call, then reused.
     */
    public static final Lazy converter = LazyKt.lazy(() -> new EquityConverter());
    /**
     * Bound to the main looper, so handleMessage and the listener calls it makes run on the main
     * thread whatever thread changed the store.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper(), EquityManager::handleMessage);
    /**
     * Listeners told of each store change; addPending keeps it free of duplicates. It is a plain
     * ArrayList with no synchronisation.
     */
    public static final List<EquityListener> pendingList = new ArrayList<>();
    /**
     * Maps equity name to Equity; values are held as Object and cast back on read, and a put with
     * a name already present replaces the earlier equity.
     */
    public static final ConcurrentHashMap<String, Object> equityCache = new ConcurrentHashMap<>();
    /**
     * Names in the order first cached; getEquities walks this list, so the persisted order follows
     * it. clearCache does not empty it.
     */
    public static final List<String> equityNames = new ArrayList<>();

    public EquityManager() {
    }

    /**
     * Observer callback for the store: it posts rather than calls, with a 10 ms delay, so
     * listeners hear of the change later on the main thread.
     */
    public static final void onDataChanged(Observable observable, Object arg) {
        Logger.info(StringDecoder.decode("") + equityStore.describe(), TAG);
        // message 1099 notifies the registered listeners on the main thread
        handler.sendMessageDelayed(handler.obtainMessage(1099), 10L);
    }

    /**
     * Fills the omitted force argument: bit 2 of mask sets it to true. Every caller here passes
     * mask 2, so force is true on this path.
     */
    public static void loadIfNeeded$default(EquityManager manager, EquityGroup group, boolean force, int mask, Object marker) {
        if ((mask & 2) != 0) {
            force = true;
        }

        manager.loadIfNeeded(group, force);
    }

    /**
     * Fills omitted arguments from mask bits: 4 blanks logId, 8 errCode and 16 errMessage, and 32
     * sets list to null. For example, mask 24 (8+16) from a successful fetch blanks both error
     * fields but keeps the list, and mask 32 from a failure drops the list.
     */
    public static void reportElapsed$default(EquityManager manager, long start, String message, String logId, String errCode, String errMessage, List list, int mask, Object marker) {
        if ((mask & 4) != 0) {
            logId = "";
        }

        if ((mask & 8) != 0) {
            errCode = "";
        }

        if ((mask & 16) != 0) {
            errMessage = "";
        }

        if ((mask & 32) != 0) {
            list = null;
        }

        manager.reportElapsed(start, message, logId, errCode, errMessage, list);
    }

    /**
     * Acts only on message 1099, giving every pending listener the current store; any other
     * message is ignored but still reported handled by returning true.
     */
    public static final boolean handleMessage(Message message) {
        if (message.what == 1099) {
            for (EquityListener listener : pendingList) {
                Logger.info(StringDecoder.decode("") + equityStore.describe(), TAG);
                listener.onEquityChanged(equityStore);
            }
        }
        return true;
    }

    /**
     * Runs synchronously on the calling thread and does not pass failures on: they are caught,
     * reported with their code or message, and fn receives null. On success, fn receives the
     * fetched list (null when the request returned nothing) before the cache is rebuilt.
     */
    public static final Unit fetchEquities(EquityRequest request, Function1<? super List<Equity>, Unit> fn) {
        // If an exception comes before timing starts, start is still 0, so the reported elapsed
        // time is the whole current clock value.
        long start = 0L;
        try {
            // lets the catch below compile; the callees do not declare ApiException
            if (false) {
                throw (ApiException) null;
            }
            // For a user who is not logged in, a null or non-empty token clears the store with a
            // forced update, sends a report and returns without a request. Only an empty token
            // lets such a user reach the request.
            if (!UserManager.INSTANCE.getUser().isLogin()) {
                String token = UserManager.INSTANCE.getUser().getToken();
                if (token == null || token.length() > 0) {
                    Logger.error(StringDecoder.decode(""), TAG);
                    loadIfNeeded$default(INSTANCE, null, false, 2, null);
                    ReportBuilder builder = new ReportBuilder();
                    builder.setVersion(StringDecoder.decode(""));
                    builder.setTitle(StringDecoder.decode(""));
                    builder.setAuthor(StringDecoder.decode(""));
                    builder.build().report();
                    return Unit.INSTANCE;
                }
            }

            Logger.debug(StringDecoder.decode(""), TAG);
            start = System.currentTimeMillis();
            // Blocking call; a null result leaves equityList null and logId empty, and skips the
            // cache rebuild below.
            EquityLogId logIdData = request.execute();
            List<Equity> equityList;
            if (logIdData != null) {
                equityList = logIdData.getEquityList();
            } else {
                equityList = null;
            }

            String logId;
            if (logIdData == null || (logId = logIdData.getLogId()) == null) {
                logId = "";
            }

            // Mask 24 blanks errCode and errMessage, so this is reported as a success carrying the
            // fetched list.
            reportElapsed$default(INSTANCE, start, StringDecoder.decode(""), logId, null, null, equityList, 24, null);
            if (fn != null) {
                fn.invoke(equityList);
            }

            Logger.info(StringDecoder.decode("") + (equityList != null ? GsonKt.toPrettyJson(equityList) : null) + StringDecoder.decode("") + (equityList != null ? Boolean.valueOf(!equityList.isEmpty()) : null), TAG);
            EquityGroup group = new EquityGroup();
            if (logIdData != null) {
                // The cache is first cleared and persisted as empty, then refilled from the
                // response and persisted again, so an equity missing from the response is dropped.
                INSTANCE.clearCache();
                for (Equity equity : logIdData.getEquityList()) {
                    INSTANCE.cacheEquity(equity);
                }
                EquityUtils.persist(GsonKt.toPrettyJson(INSTANCE.getEquities()));
                Logger.debug(logIdData.getEquityList().isEmpty() ? StringDecoder.decode("") : StringDecoder.decode(""), TAG);
            }

            // A null list gives a fresh EquityGroup, which is still forced into the store.
            EquityGroup result = equityList != null ? INSTANCE.getConverter().convert(equityList) : group;
            loadIfNeeded$default(INSTANCE, result, false, 2, null);
        } catch (ApiException e) {
            e.printStackTrace();
            String code = String.valueOf(e.getCode());
            String errorMessage = e.getErrorMessage();
            reportElapsed$default(INSTANCE, start, StringDecoder.decode(""), "", code, errorMessage, null, 32, null);
            if (fn != null) {
                fn.invoke(null);
            }

            Logger.error(StringDecoder.decode("") + e.getCode() + StringDecoder.decode("") + e.getErrorMessage(), TAG);
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            reportElapsed$default(INSTANCE, start, StringDecoder.decode(""), "", StringDecoder.decode(""), message, null, 32, null);
            if (fn != null) {
                fn.invoke(null);
            }

            Logger.error(StringDecoder.decode("") + e.getMessage(), TAG);
        }

        return Unit.INSTANCE;
    }

    /**
     * Bit 1 of mask replaces fn with null, so a refresh queries with no callback.
     */
    public static void queryInBackground$default(EquityManager manager, Function1 fn, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fn = null;
        }

        manager.queryInBackground(fn);
    }

    /**
     * Until this runs, onDataChanged is not called and listeners are not told of store updates.
     */
    public final void registerObserver() {
        equityStore.addObserver(EquityManager::onDataChanged);
    }

    /**
     * Skips the update only when the group's meta version and owner user id both match the store
     * and the group has no extra. A null group, meta or owner always passes through to the store
     * with force.
     */
    public final void loadIfNeeded(EquityGroup group, boolean force) {
        EquityMeta meta;
        if (group != null && (meta = group.getMeta()) != null && meta.getVersion() == equityStore.getVersion()) {
            EquityOwner owner = group.getOwner();
            // the same data is already loaded
            if (owner != null && owner.getUserId() == equityStore.getUserId() && group.getExtra() == null) {
                Logger.info(StringDecoder.decode(""), TAG);
                return;
            }
        }

        equityStore.update(group, force);
    }

    /**
     * Restores the group first and then the cached equities, both from preferences. An empty
     * equity string leaves the cache as it is. Any failure is logged and stops the rest, so a
     * group that fails to parse also skips the equities.
     */
    public final void loadFromStorage() {
        String groupJson = PrefsUtils.getString(PrefsUtils.PREFS, BaseApplication.getContext(), PrefsUtils.KEY_GROUP, "");
        String equityJson = PrefsUtils.getString(PrefsUtils.PREFS, BaseApplication.getContext(), PrefsUtils.KEY_EQUITIES, "");

        try {
            EquityGroup group = (EquityGroup) GsonKt.selectGson(true).fromJson(groupJson, new TypeToken<EquityGroup>() {
            }.getType());
            EquityStore.update$default(equityStore, group, false, 2, null);
            Logger.info(StringDecoder.decode("") + equityStore.describe(), TAG);
            Logger.debug(StringDecoder.decode("") + equityJson, TAG);
            if (!(equityJson == null || equityJson.length() == 0)) {
                List<Equity> goodsList = (List<Equity>) GsonKt.selectGson(true).fromJson(equityJson, new TypeToken<List<Equity>>() {
                }.getType());
                for (Equity item : goodsList) {
                    INSTANCE.cacheEquity(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(StringDecoder.decode("") + e.getMessage(), TAG);
        }
    }

    public final List<String> getEquityNames() {
        return equityNames;
    }

    /**
     * Elapsed time is now minus start, in milliseconds; the same logId and error fields go to both
     * trackers.
     */
    public final void reportElapsed(long start, String message, String logId, String errCode, String errMessage, List<Equity> list) {
        long elapsedTime = System.currentTimeMillis() - start;
        EquityTracker.trackElapsed(StringDecoder.decode(""), elapsedTime, message, logId, errCode, errMessage);
        EquityTracker.trackResult(StringDecoder.decode(""), logId, list, errCode, errMessage);
    }

    /**
     * Persists an empty string over the stored list; equityNames is kept, and getEquities skips
     * the names that are no longer cached.
     */
    public final void clearCache() {
        getEquityCache().clear();
        EquityUtils.persist("");
    }

    /**
     * Returns at once; fetchEquities runs on a bolts background thread, so fn is invoked off the
     * main thread.
     */
    public final void queryInBackground(Function1<? super List<Equity>, Unit> fn) {
        EquityRequest request = new EquityRequest(null, null, null, ApiUrls.instance.label(), null, null, 55, null);
        Task.callInBackground(() -> fetchEquities(request, fn));
    }

    /**
     * Returns the cached equity for the name, or null when it is absent or when logging throws;
     * each of the three outcomes is tracked.
     */
    public final Equity findEquity(String equityName) {
        try {
            Logger.verbose$default(StringDecoder.decode("") + GsonKt.toPrettyJson(equityCache), null, 2, null);
            if (equityCache.containsKey(equityName)) {
                Equity result = (Equity) equityCache.get(equityName);
                Logger.verbose$default(StringDecoder.decode("") + equityName + StringDecoder.decode("") + GsonKt.toPrettyJson(result), null, 2, null);
                EquityTracker.trackLookup$default(equityName, equityCache, StringDecoder.decode(""), null, 8, null);
                return result;
            }

            EquityTracker.trackLookup$default(equityName, equityCache, StringDecoder.decode(""), null, 8, null);
            Logger.warn$default(StringDecoder.decode("") + equityName + StringDecoder.decode(""), null, 2, null);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            EquityTracker.trackLookup(equityName, equityCache, StringDecoder.decode(""), message == null ? "" : message);
            Logger.exception$default(StringDecoder.decode("") + e.getMessage(), null, 2, null);
            return null;
        }
    }

    public final EquityConverter getConverter() {
        return (EquityConverter) converter.getValue();
    }

    /**
     * Ignores a listener already present, so each is notified once per change.
     */
    public final void addPending(EquityListener listener) {
        if (!pendingList.contains(listener)) {
            pendingList.add(listener);
        }
    }

    /**
     * A logged-in user with a non-empty token gets a background fetch with no callback; anyone
     * else gets reset, which clears the store and the cache.
     */
    public final void refresh() {
        String token = UserManager.INSTANCE.getUser().getToken();
        if (UserManager.INSTANCE.getUser().isLogin() && token != null && token.length() > 0) {
            queryInBackground$default(this, null, 1, null);
        } else {
            reset();
        }
    }

    /**
     * Turns a purchased goods item into an equity record. Duration types 1, 2 and 4 set endTime
     * through calcEndTime, using the goods days for type 1 and one day for types 2 and 4. Type 3
     * sets no end time and instead counts days: it adds the goods days to the cached times when
     * the names match, so 5 days on top of 3 cached times gives 8. Any other type leaves both
     * endTime and days at 0.
     */
    public final void applyVipGoods(VipGoods goods) {
        if (goods == null) {
            Logger.error(StringDecoder.decode(""), TAG);
            EquityTracker.trackUpdate$default(StringDecoder.decode(""), null, null, null, null, 30, null);
            return;
        }

        Equity equity = findEquity(goods.getEquityName());
        Logger.verbose$default(StringDecoder.decode("") + (equity != null ? GsonKt.toPrettyJson(equity) : null), null, 2, null);
        long endTime = 0L;
        int days = 0;
        switch (goods.getEquityDurationType()) {
            case 1:
                endTime = calcEndTime(goods.getDays(), goods.getEquityName(), equity);
                break;
            case 2:
                endTime = calcEndTime(1, goods.getEquityName(), equity);
                break;
            case 3:
                String equityName;
                if (equity == null || (equityName = equity.getEquityName()) == null) {
                    equityName = StringDecoder.decode("");
                }
                days = Intrinsics.areEqual(equityName, goods.getEquityName()) ? goods.getDays() + (equity != null ? equity.getTimes() : 0) : goods.getDays();
                break;
            case 4:
                endTime = calcEndTime(1, goods.getEquityName(), equity);
                break;
        }

        String token;
        // Type 3 puts the goods equity id in the last field and an empty string in the sixth;
        // every other type does the reverse.
        Equity result = new Equity(UserManager.INSTANCE.getUser().getUserId(),
                (token = UserManager.INSTANCE.getUser().getToken()) == null ? "" : token, "", goods.getEquityName(), endTime,
                goods.getEquityDurationType() != 3 ? goods.getEquityId() : "", days,
                goods.getEquityDurationType() == 3 ? goods.getEquityId() : "");
        Logger.info(StringDecoder.decode("") + GsonKt.toPrettyJson(result), TAG);
        // Replaces any cached equity of the same name, persists the full list, then forces the
        // converted group into the store so listeners are notified.
        cacheEquity(result);
        List<Equity> equities = getEquities();
        EquityUtils.persist(GsonKt.toPrettyJson(equities));
        ArrayList<Equity> list = CollectionsKt.arrayListOf(new Equity[]{result});
        EquityTracker.trackUpdate$default(StringDecoder.decode(""), null, list, null, null, 26, null);
        EquityGroup group = getConverter().convert(equities);
        equityStore.update(group, true);
    }

    /**
     * Adds the name to equityNames only once and stores or replaces the equity under it; a
     * failure, such as a null name that ConcurrentHashMap rejects, is logged rather than thrown.
     */
    public final void cacheEquity(Equity equity) {
        try {
            if (!equityNames.contains(equity.getEquityName())) {
                equityNames.add(equity.getEquityName());
            }

            Logger.trace$default(StringDecoder.decode("") + equity.getEquityName() + StringDecoder.decode("") + GsonKt.toPrettyJson(equity), null, 2, null);
            equityCache.put(equity.getEquityName(), equity);
            Logger.verbose$default(StringDecoder.decode("") + GsonKt.toPrettyJson(equityCache), null, 2, null);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.exception$default(StringDecoder.decode("") + e.getMessage(), null, 2, null);
        }
    }

    /** The user's equities, in the order their names were first seen. */
    private List<Equity> getEquities() {
        List<Equity> equities = new ArrayList<>();
        for (String name : equityNames) {
            Object equity = equityCache.get(name);
            // Skips names that clearCache removed from the cache but that remain in equityNames.
            if (equity != null) {
                equities.add((Equity) equity);
            }
        }
        return equities;
    }

    /**
     * Does nothing for a listener that is not registered.
     */
    public final void removePending(EquityListener listener) {
        if (pendingList.contains(listener)) {
            pendingList.remove(listener);
        }
    }

    /**
     * Turns a day count into an end time, adding the remaining days when the cached equity has the
     * same name. For example, a 30-day purchase with 5 days left gives daysToEndTime(35), while a
     * different or missing equity gives daysToEndTime(30).
     */
    public final long calcEndTime(int equityDuration, String equityName, Equity equity) {
        String currentName;
        if (equity == null || (currentName = equity.getEquityName()) == null) {
            currentName = StringDecoder.decode("");
        }
        // the remaining days of the same equity are added to the new duration
        return EquityUtils.daysToEndTime(Intrinsics.areEqual(currentName, equityName)
                ? equityDuration + EquityUtils.remainingDays(equity != null ? equity.getEndTime() : 0L)
                : equityDuration);
    }

    public final ConcurrentHashMap<String, Object> getEquityCache() {
        return equityCache;
    }

    /**
     * Forces a null group into the store, then empties the cache and its persisted copy.
     */
    public final void reset() {
        loadIfNeeded$default(this, null, false, 2, null);
        clearCache();
    }

    public final EquityStore getEquityStore() {
        // Logs the store's description on every access.
        Logger.info(StringDecoder.decode("") + equityStore.describe(), TAG);
        return equityStore;
    }
}
