/*
 * Picks which promoted apps to show in three placements, using a JSON config from the bundled
 * assets that is read once when the class loads and kept in static fields. loadConfig reads the
 * file, parseConfig copies each placement's interval and maximum into static fields, and
 * parseItems rebuilds the shared items list. canShow gates a placement on its show count, the time
 * since its last show and whether any ads are available, and getAdsFor or pickAds then choose the
 * items. Shown labels, show times, show counts and click counts live in shared preferences. A
 * caller records each show with recordShown, markShown and addLabel so that later checks see it.
 */
package app.common.Provider.ads.banner;

import android.content.Context;
import android.text.TextUtils;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import app.common.Provider.ads.StringDecoder;
import app.common.Provider.ads.common.counter.ShowCounter;
import app.common.Provider.ads.feature.FeatureConfig;
import app.common.Provider.ads.info.PromotionEventReporter;
import core.assets.Provider.Assets;
import core.util.registry.FirstPromotion;

public final class PromotionPicker {

    /**
     * Set only by parseItems: null until a config is parsed, then replaced by a new list on each
     * parse, which is why readers copy the reference to a local first.
     */
    public static ArrayList<AdItem> items;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * These keys must be assigned before the static block that calls loadConfig, and the textual
     * order of static initialisers ensures this.
     */
    public static final String configFileName = StringDecoder.decode("");
    public static final String keyItems = StringDecoder.decode("");
    public static final String keyFirstConfig = StringDecoder.decode("");
    public static final String keySecondConfig = StringDecoder.decode("");
    public static final String keyFourthConfig = StringDecoder.decode("");
    public static final String keyEnabled = StringDecoder.decode("");
    public static final String keyThirdConfig = StringDecoder.decode("");
    public static final String keyStatus = StringDecoder.decode("");
    public static final String keyInterval = StringDecoder.decode("");
    public static final String keyMaxCount = StringDecoder.decode("");
    public static final String prefsName = StringDecoder.decode("");
    public static final String prefShownSet = StringDecoder.decode("");
    public static final String prefShownLabels = StringDecoder.decode("");
    public static final String prefLastShownFirst = StringDecoder.decode("");
    public static final String counterFirst = StringDecoder.decode("");
    public static final String prefLastShownSecond = StringDecoder.decode("");
    public static final String prefLastShownThird = StringDecoder.decode("");
    public static final String counterSecond = StringDecoder.decode("");
    public static final String counterThird = StringDecoder.decode("");
    public static final String clicksKeyDefault = StringDecoder.decode("");
    public static final String clicksKey1 = StringDecoder.decode("");
    public static final String clicksKey2 = StringDecoder.decode("");
    public static final String clicksKey3 = StringDecoder.decode("");
    public static final String clicksKey4 = StringDecoder.decode("");
    public static final String clicksKey5 = StringDecoder.decode("");
    public static final String clicksKey6 = StringDecoder.decode("");
    public static final String prefUrlCount = StringDecoder.decode("");
    public static final String prefVersion = StringDecoder.decode("");

    /**
     * Built before the default limits below are assigned; nothing here runs at construction, so
     * that order does no harm.
     */
    public final static PromotionPicker instance = new PromotionPicker();

    /**
     * Intervals are in seconds. These defaults apply until a config section overrides them, and
     * getIntervalSec and getMaxCount replace out-of-range values.
     */
    public static int firstInterval = 3;
    public static int firstMaxCount = 3;
    public static int secondInterval = 3;
    public static int secondMaxCount = 3;
    public static int thirdInterval = 3;
    public static int thirdMaxCount = 3;
    public static boolean enabled = true;

    static {
        // Must stay after the default assignments above: static initialisers run in textual order,
        // so moving this earlier would let the defaults overwrite the loaded config.
        instance.loadConfig();
    }

    public int getVersionPref() {
        // Reads through the application context rather than a caller's context; 0 when no version
        // was stored.
        return CommonSharedPrefs.getInt(prefsName, CameraApp.Companion.instance(), prefVersion, 0);
    }

    public void setVersion(int v) {
        CommonSharedPrefs.putInt(prefsName, CameraApp.Companion.instance(), prefVersion, v);
    }

    public void setDebug(boolean debug) {
    }

    // Reloads the bundled config when the given path refers to the config file.
    public void setFlag(String f) {
        // Null and empty paths return here, before contains would be called on them.
        if (TextUtils.isEmpty(f)) return;
        if (f.contains(configFileName)) loadConfig();
    }

    public boolean isEnabled() { return enabled; }

    /**
     * Reads the same stored value that setEnabled writes as 1 or 0, so the two track each other.
     */
    public boolean hasUrls() { return getUrlCount() > 0; }

    /**
     * The checks return false at the first one that fails: placement support, shown count below
     * the maximum, enough time since the last show, then at least one ad to show.
     */
    public boolean canShow(Context c, Placement p) {
        if (!isSupported(p)) return false;
        int max = getMaxCount(p);
        int shown = getShownCount(c, p);
        if (shown >= max) return false;
        // Seconds to milliseconds; the largest interval getIntervalSec allows, 86,400 s, gives
        // 86,400,000, which fits in an int.
        int interval = getIntervalSec(p) * 1000;
        // 0 when never shown, so a first show always passes the time check below.
        long last = getLastShown(c, p);
        long now = System.currentTimeMillis();
        // Example: interval 3 s, last show at 10,000 ms and now 12,000 ms gives 2,000 < 3,000, so
        // the placement must wait.
        if (now - last < interval) return false;
        List<AdItem> list = getAdsFor(c);
        return list != null && !list.isEmpty();
    }

    /**
     * A registry-named item that has not been shown is returned on its own. Otherwise the result
     * starts at the first item whose label is not in the shown cache and holds up to seven items,
     * without wrapping. Returns null when every label has been shown or no config is loaded.
     * Example: with ten items and the first three shown, the result is items 3 to 9.
     */
    public List<AdItem> getAdsFor(Context c) {
        ArrayList<AdItem> list = items;
        ArrayList<String> cache = loadCache(c);
        if (cache == null) cache = new ArrayList<>();
        AdItem item = pickItem(cache);
        if (item != null) return CollectionsKt.listOf(item);
        if (list == null) return null;
        int idx = 0;
        for (AdItem i : list) {
            if (!cache.contains(i.getLabel())) return instance.getItemsAt(idx);
            idx++;
        }
        return null;
    }

    /**
     * Makes the same choice as getAdsFor, but when every label has been shown it starts at a
     * random index and wraps, so a loaded non-empty list never yields null here.
     */
    public List<AdItem> pickAds(Context c) {
        ArrayList<AdItem> list = items;
        ArrayList<String> cache = loadCache(c);
        if (cache == null) cache = new ArrayList<>();
        AdItem item = pickItem(cache);
        if (item != null) return CollectionsKt.listOf(item);
        if (list != null) {
            int idx = 0;
            for (AdItem i : list) {
                if (!cache.contains(i.getLabel())) return instance.getItemsAt(idx);
                idx++;
            }
        }
        if (list == null) return null;
        if (list.size() < 1) return null;
        // Index in [0, size), always a valid start for getItemsFrom.
        int random = new Random().nextInt(list.size());
        return instance.getItemsFrom(random);
    }

    /**
     * Increments the ShowCounter count that getShownCount reads for the same placement; the
     * default branch shares FIRST's key.
     */
    public void recordShown(Context c, Placement p) {
        String key;
        switch (p) {
            case FIRST: key = counterFirst; break;
            case SECOND: key = counterSecond; break;
            case THIRD: key = counterThird; break;
            default: key = counterFirst; break;
        }
        ShowCounter.increment(c, key);
    }

    /**
     * Stores the current time, which getLastShown returns and canShow measures the interval from.
     */
    public void markShown(Context c, Placement p) {
        String k;
        switch (p) {
            case FIRST: k = prefLastShownFirst; break;
            case SECOND: k = prefLastShownSecond; break;
            case THIRD: k = prefLastShownThird; break;
            default: k = prefLastShownFirst; break;
        }
        CommonSharedPrefs.putLong(prefsName, c, k, System.currentTimeMillis());
    }

    public int getUrlCount() {
        return CommonSharedPrefs.getInt(prefsName, CameraApp.Companion.instance(), prefUrlCount, 0);
    }

    public void setEnabled(boolean e) {
        // Writes under the URL-count key, not the enabled field, so hasUrls reflects this call.
        CommonSharedPrefs.putInt(prefsName, CameraApp.Companion.instance(), prefUrlCount, e ? 1 : 0);
    }

    public Set<String> getCacheSet(Context c) {
        Set<String> set = CommonSharedPrefs.getStringSet(prefsName, c, prefShownSet);
        return set == null ? null : set;
    }

    public final String getSubtitle() { return FirstPromotion.getLabel(); }

    /**
     * Returns the item a registry's label names, but only when the feature switch is on, the label
     * is non-empty and it is not in the shown cache. An event is reported for every lookup that
     * gets this far, whether or not an item matched.
     */
    public AdItem pickItem(ArrayList<String> cache) {
        if (!FeatureConfig.isEnabled()) return null;
        String type = getSubtitle();
        if (type == null || type.length() == 0) return null;
        if (cache != null && cache.contains(type)) return null;
        AdItem item = findItem(type);

        String eventName = StringDecoder.decode("");
        // The matched type is filled in only when an item was found. The raw label and the item
        // count go into every report, and String.valueOf gives the text null when no list is
        // loaded.
        String matchedType = item != null ? type : null;
        String source = StringDecoder.decode(item != null ? "" : "");
        ArrayList<AdItem> list = items;
        PromotionEventReporter.update(eventName, null, null, null, matchedType, null, null, null, null, source, null, null, type, String.valueOf(list != null ? Integer.valueOf(list.size()) : null), null, null, 52718, null);
        return item;
    }

    /**
     * Takes up to seven items from start towards the end, without wrapping; a start at or past the
     * size gives an empty list. Example: size 10 and start 5 gives items 5 to 9.
     */
    public List<AdItem> getItemsAt(int start) {
        ArrayList<AdItem> list = items;
        int count = 7;
        if (list == null) return null;
        ArrayList<AdItem> result = new ArrayList<AdItem>();
        int i = 0;
        Iterator iterator = RangesKt.until(start, list.size()).iterator();
        while(iterator.hasNext()) {
            int pos = ((IntIterator)iterator).nextInt();
            AdItem item = list.get(pos);
            result.add(item);
            i++;
            if (i >= count) break;
        }
        return result;
    }

    // Up to seven items starting at the given index, wrapping around to the start of the list.
    public List<AdItem> getItemsFrom(int start) {
        ArrayList<AdItem> list = items;
        int count = 7;
        if (list == null) return null;
        // Out-of-range starts return null, not an empty list.
        if (start < 0) return null;
        if (start >= list.size()) return null;
        ArrayList<AdItem> result = new ArrayList<AdItem>();
        int i = 0;
        Iterator iterator = RangesKt.until(start, list.size()).iterator();

        while(iterator.hasNext()) {
            int pos = ((IntIterator)iterator).nextInt();
            AdItem item = list.get(pos);
            result.add(item);
            i++;
            if (i >= count) return result;
        }

        // A start of 0 has already covered the whole list.
        if (start <= 0) return result;

        // The second pass wraps from index 0 up to start. Example: size 10 and start 8 takes 8 and
        // 9, then 0 to 4, for seven items; size 4 and start 2 gives 2, 3, 0, 1.
        iterator = RangesKt.until(0, start).iterator();
        while(iterator.hasNext()) {
            int pos = ((IntIterator)iterator).nextInt();
            AdItem item = list.get(pos);
            result.add(item);
            i++;
            if (i >= count) break;
        }
        return result;
    }

    public int getShownCount(Context c, Placement p) {
        String key;
        switch (p) {
            case FIRST: key = counterFirst; break;
            case SECOND: key = counterSecond; break;
            case THIRD: key = counterThird; break;
            default: key = counterFirst; break;
        }
        // Returns the count that recordShown increments, which is 0 before the first show.
        return ShowCounter.getCount(c, key);
    }

    public long getLastShown(Context c, Placement p) {
        String key;
        switch (p) {
            case FIRST: key = prefLastShownFirst; break;
            case SECOND: key = prefLastShownSecond; break;
            case THIRD: key = prefLastShownThird; break;
            default: key = prefLastShownFirst; break;
        }
        return CommonSharedPrefs.getLong(prefsName, c, key, 0L);
    }

    public ArrayList<String> loadCache(Context c) {
        // addLabel stores all labels as one joined string under this key.
        String cached = CommonSharedPrefs.getString(prefsName, c, prefShownLabels, "");
        // Falls back to the older string-set storage when no labels are stored yet.
        if (TextUtils.isEmpty(cached)) {
            Set<String> set = getCacheSet(c);
            ArrayList<String> list = new ArrayList<String>();
            if (set != null) for (String s : set) list.add(s);
            return list;
        }
        return parseList(cached);
    }

    /**
     * Values outside 1 to 99 fall back to 3. A config section without the key gives optInt's 0,
     * which also becomes 3.
     */
    public int getMaxCount(Placement p) {
        int defMax = 3;
        int min = 1;
        int max = 99;
        int v = 3;
        switch (p) {
            case FIRST: v = firstMaxCount; break;
            case SECOND: v = secondMaxCount; break;
            case THIRD: v = thirdMaxCount; break;
        }
        if (v < min || v > max) return defMax;
        return v;
    }

    /**
     * Values outside 0 to 86,400 seconds fall back to 3,600. A missing key reads as 0, which is in
     * range and means no wait between shows.
     */
    public int getIntervalSec(Placement p) {
        int defaultSec = 60 * 60;
        int maxSec = defaultSec  * 24;
        int minSec = 0;
        int v = 3;
        switch (p) {
            case FIRST: v = firstInterval; break;
            case SECOND: v = secondInterval; break;
            case THIRD: v = thirdInterval; break;
        }
        if (v < minSec || v > maxSec) return defaultSec ;
        return v;
    }

    /**
     * Stores one more than getClickCount under the key that clickKey chooses, in the
     * application-context preferences.
     */
    public void incrementClicks(String s) {
        String key = clickKey(s);
        int vc = getClickCount(s) + 1;
        CommonSharedPrefs.putInt(prefsName, CameraApp.Companion.instance(), key, vc);
    }

    public int getClickCount(String s) {
        String key = clickKey(s);
        return CommonSharedPrefs.getInt(prefsName, CameraApp.Companion.instance(), key, 0);
    }

    // Maps a source name to the preference key holding its click count.
    public String clickKey(String s) {
        // The hash is compared first and equals confirms it, so a name that only shares a hash
        // does not match. Null and unmatched names use clicksKeyDefault.
        if (s != null) {
            switch (s.hashCode()) {
                case -1956274138:
                    if (s.equals(StringDecoder.decode(""))) return clicksKey5;
                    break;
                case -1184737744:
                    if (s.equals(StringDecoder.decode(""))) return clicksKey3;
                    break;
                case -991937339:
                    if (s.equals(StringDecoder.decode(""))) return clicksKey2;
                    break;
                case -847676046:
                    if (s.equals(StringDecoder.decode(""))) return clicksKey4;
                    break;
                case 396829838:
                    if (s.equals(StringDecoder.decode(""))) return clicksKey6;
                    break;
                case 507717627:
                    if (s.equals(StringDecoder.decode(""))) return clicksKey1;
                    break;
                default:
                    break;
            }
        }
        return clicksKeyDefault;
    }

    /**
     * Null labels and labels already stored are ignored. Otherwise the label is appended and the
     * whole list is rewritten as one string joined with a comma and space; a limit of -1 means
     * nothing is truncated.
     */
    public void addLabel(Context c, String label) {
        if (label == null) return;
        ArrayList<String> list = loadCache(c);
        if (list == null) list = new ArrayList<String>();
        if (list.contains(label)) return;
        list.add(label);
        String cached = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
        CommonSharedPrefs.putString(prefsName, c, prefShownLabels, cached);
    }

    public ArrayList<String> parseList(String cached) {
        // TextUtils.isEmpty also covers null, so both give an empty list.
        if (TextUtils.isEmpty(cached)) return new ArrayList<String>();
        try {
            ArrayList<String> list = new ArrayList<String>();
            String separator = StringDecoder.decode("");
            // Input without the separator is taken as a single label and is not trimmed.
            if (!cached.contains(separator)) {
                list.add(cached);
                return list;
            }
            String[] arr = StringsKt.split(cached, new String[]{StringDecoder.decode("")}, false, 0).toArray(new String[0]);
            int i = 0;
            int len = arr.length;
            for(;i < len;i++) {
                String item = arr[i];
                // Empty pieces are skipped, and each remaining piece is trimmed of surrounding
                // whitespace.
                if (TextUtils.isEmpty(item)) continue;
                item = StringsKt.trim((CharSequence)item).toString();
                list.add(item);
            }

            return list;
        } catch (NumberFormatException nfe) {
            return new ArrayList<String>();
        }
    }

    /**
     * Returns the first item whose label equals name, searching in order; null for an empty name
     * or before any config is parsed.
     */
    public AdItem findItem(String name) {
        if (name == null || name.length() == 0) return null;
        ArrayList<AdItem> collection = items;
        if (collection == null) return null;
        for (AdItem f : collection) {
            if (name.equals(f.getLabel())) return f;
        }
        return null;
    }

    public boolean isSupported(Placement p) { return false; }

    /**
     * Any failure in opening, reading or parsing is caught and ignored. Fields assigned before the
     * failure keep their new values, the rest keep the old ones, and the finally block closes the
     * stream either way.
     */
    public void loadConfig() {
        CameraApp.Companion.instance();
        InputStream input = null;
        String content = null;

        try {
            input = Assets.instance.open(configFileName);
            if (input == null) return;

            content = readStream(input);
            if (content == null) return;
            JSONObject json = new JSONObject(content);
            parseConfig(json);
        } catch (Exception err) {
        } finally {
            if (input != null) {
                try { input.close(); } catch (IOException e) {}
            }
        }
    }

    public void parseConfig(JSONObject json) {
        if (json == null) return;
        JSONArray list = json.optJSONArray(keyItems);
        JSONObject fb = json.optJSONObject(keyFirstConfig);
        JSONObject eb = json.optJSONObject(keySecondConfig);
        JSONObject on = json.optJSONObject(keyThirdConfig);
        JSONObject nn = json.optJSONObject(keyFourthConfig);
        // A missing key counts as enabled; only an explicit 0 turns it off.
        enabled = json.optInt(keyEnabled, 1) != 0;

        // A missing section leaves that placement's previous interval and maximum. A section that
        // lacks a key sets 0, which getIntervalSec keeps and getMaxCount turns into 3.
        if (fb != null) {
            fb.optInt(keyStatus);
            firstInterval = fb.optInt(keyInterval);
            firstMaxCount = fb.optInt(keyMaxCount);
        }
        if (eb != null) {
            eb.optInt(keyStatus);
            secondInterval = eb.optInt(keyInterval);
            secondMaxCount = eb.optInt(keyMaxCount);
        }
        if (on != null) {
            on.optInt(keyStatus);
            thirdInterval = on.optInt(keyInterval);
            thirdMaxCount = on.optInt(keyMaxCount);
        }
        if (nn != null) {
            nn.optInt(keyStatus);
        }
        // Runs even when no sections are present; a missing array still resets items to an empty
        // list.
        parseItems(list);
    }


    public List<AdItem> parseItems(JSONArray array) {
        // Replaced before parsing, so a reload never keeps old entries. If one entry is not a JSON
        // object, the method returns an empty list while items keeps the entries added before it.
        items = new ArrayList<AdItem>();
        if (array != null) {
            try {
                int len = array.length();
                for (int i = 0;i < len;i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Every field reads with an empty-string default and gets a null check, so
                    // each AdItem field is non-null.
                    String recommendLabel = item.optString(StringDecoder.decode(""), "");
                    if (recommendLabel == null) recommendLabel = "";
                    String imgPath = item.optString(StringDecoder.decode(""), "");
                    if (imgPath == null) imgPath = "";
                    String detailImagePath = item.optString(StringDecoder.decode(""), "");
                    if (detailImagePath == null) detailImagePath = "";
                    String marketUrl = item.optString(StringDecoder.decode(""), "");
                    if (marketUrl == null) marketUrl = "";
                    String des = item.optString(StringDecoder.decode(""), "");
                    if (des == null) des = "";
                    String titleDes = item.optString(StringDecoder.decode(""), "");
                    if (titleDes == null) titleDes = "";
                    AdItem adItem = new AdItem(recommendLabel, imgPath, detailImagePath, des, marketUrl, titleDes);
                    ArrayList<AdItem> list = items;
                    if (list == null) continue;
                    list.add(adItem);
                }
            } catch (Exception e) {
                return CollectionsKt.emptyList();
            }
        }
        List<AdItem> list = items;
        return list == null ? CollectionsKt.<AdItem>emptyList() : list;
    }

    /**
     * Appends each line without a line break while the reader reports input ready.
     */
    public String readStream(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        while (br.ready()) { sb.append(br.readLine()); }
        return sb.toString();
    }

}
