/*
 * Decides whether an ad position may request an ad and, if so, asks the request manager for one.
 * label resolves the position's page and ad name, then either reports the position or stamps its
 * time. loadAd allows a request only when the position is switched on, under its count limit and
 * past its least interval, then records the time and the new count in AdPrefs. label sets
 * currentPosition, which loadAd uses when it is given position 0.
 */
package app.sdk.Provider.ad.loader;

import android.content.Context;
import android.text.TextUtils;

import ad.view.dismiss.dismiss.AdRequestManager;
import app.sdk.Provider.ad.loader.config.AdLimits;
import app.sdk.Provider.ad.loader.config.AdPrefs;
import app.sdk.Provider.ad.loader.listener.AdLoadListener;
import app.sdk.Provider.ad.loader.track.AdTracker;
import app.sdk.Provider.ad.loader.util.AdConfig;
import app.sdk.Provider.common.ContextHolder;
import kotlin.Unit;

/**
 * 广告加载器
 */
public class AdLoader {
    public Context appContext = ContextHolder.getInstance();
    public String pageName;
    public int currentPosition;
    public AdLoadListener listener;

    /**
     * force only decides whether the listener hears the outcome; a position with no ad name
     * returns silently even with force.
     */
    public void label(int position, boolean init, boolean force) {
        currentPosition = position;
        pageName = pageName(position);
        String adName = AdTracker.getInstance().adName(pageName);
        // The page's request count rises here, before any check, so pages with no ad name are
        // counted too.
        AdTracker.getInstance().pageOffset(pageName);

        if (TextUtils.isEmpty(adName)) return;

        if (!AdConfig.isEnabled(appContext, currentPosition)) {
            if (listener != null && force) {
                listener.onAdFailed();
            }
            return;
        }

        if (isEnabled(currentPosition)) {
            AdInstances.adInstances().report(String.valueOf(currentPosition),
                    app.sdk.Provider.ad.TextDecoder.message(""),
                    null, null);
            if (listener != null && force) {
                listener.onAdLoaded();
            }
        } else {
            // saveKey and label are both "_time", so this stamps the time that loadAd reads back
            // and holds off its next request for the position's interval.
            AdPrefs.save(appContext,
                    currentPosition + AdPrefs.saveKey);
        }
    }

    public final String pageName(int position) {
        // Position 24 takes its page name from TextDecoder; every other position looks it up in
        // AdConfig, which gives null for an unknown one.
        switch (position) {
            case 24:
                return app.sdk.Provider.ad.TextDecoder.message("");
            default:
                return AdConfig.pageName(position);
        }
    }

    public void loadAd(String pageName, Context context, int position, boolean init) {
        if (context == null) context = appContext;
        if (position == 0) position = currentPosition;
        if (context == null) return;

        AdLimits limits = AdLimits.getInstance();

        if (!AdConfig.isEnabled(context, position)) return;

        int limit = limits.limit(position);
        if (limit == 0) return;

        int currentCount = AdPrefs.offsetOf(appContext,
                position + AdPrefs.offset);
        // Example: with limit 3 and stored count 2 the request goes ahead and the count becomes 3
        // below, so the next call stops here.
        if (currentCount >= limit) return;

        long lastTime = AdPrefs.lastTime(context, position + AdPrefs.label, 0L);
        long interval = AdLimits.getInstance().interval(position);
        long now = System.currentTimeMillis();

        // The absolute difference means a stored time later than the clock also blocks; with no
        // stored time the default 0 lets the first request through.
        if (Math.abs(now - lastTime) < interval) return;

        String page = pageName(position);
        AdRequestManager.INSTANCE.loadItem(context, null, AdTracker.getInstance().adName(page), page, null, null, null,
                false, result -> Unit.INSTANCE, error -> Unit.INSTANCE);
        AdPrefs.save(context, position + AdPrefs.label);
        AdPrefs.putOffset(appContext, position + AdPrefs.offset, currentCount + 1);
    }

    public void retry(Context context, int position, boolean init) {
        loadAd("", context, position, init);
    }

    public boolean isEnabled(int position) {
        String pageName = pageName(position);
        AdTracker.getInstance().adName(pageName);

        return false;
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    public static void host2(Context context, int position) {
    }
}
