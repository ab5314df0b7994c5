/*
 * Robolectric tests of the shared PromotionPicker singleton. Items are fed in through parseConfig.
 * The tests then check how picks wrap around the list, how placement intervals and maximums are
 * bounded, and how shows and clicks are counted. The picker and its static items field are shared,
 * so each test sets up the config it reads.
 */
package app.common.Provider.ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BannerAdapterTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final PromotionPicker picker = PromotionPicker.instance;

    /** Items as the bundled config holds them, every key hidden (""). */
    private void loadItems(int count) throws JSONException {
        // Builds count objects whose one value is the index as a string, so labels read back as
        // "0", "1" and so on.
        JSONArray items = new JSONArray();
        for (int i = 0; i < count; i++) {
            items.put(new JSONObject().put("", String.valueOf(i)));
        }
        picker.parseConfig(new JSONObject().put("", items));
    }

    private static List<String> labels(List<AdItem> items) {
        List<String> labels = new ArrayList<>();
        for (AdItem item : items) {
            labels.add(item.getLabel());
        }
        return labels;
    }

    @Test
    public void noConfigLoadsFromTheHiddenAssetName() {
        // With the static items cleared, loadConfig leaves them null.
        PromotionPicker.items = null;
        picker.loadConfig();
        assertNull(PromotionPicker.items);
    }

    @Test
    public void picksUpToSevenItemsWrappingAround() throws JSONException {
        loadItems(8);
        // With 8 items, getItemsFrom(5) takes seven starting at index 5 and wraps around: 5, 6, 7,
        // then 0 to 3. getItemsAt(5) stops at the end of the list. A start of 8, past the last
        // index, gives null.
        assertEquals(List.of("5", "6", "7", "0", "1", "2", "3"), labels(picker.getItemsFrom(5)));
        assertEquals(List.of("5", "6", "7"), labels(picker.getItemsAt(5)));
        assertNull(picker.getItemsFrom(8));
        assertEquals(List.of("0", "1", "2", "3", "4", "5", "6"), labels(picker.getAdsFor(context)));
        assertEquals(7, picker.pickAds(context).size());
        // Once label "0" is added, getAdsFor skips that item and fills seven from 1 to 7. After
        // that, canShow for FIRST is false.
        picker.addLabel(context, "0");
        assertEquals(List.of("1", "2", "3", "4", "5", "6", "7"), labels(picker.getAdsFor(context)));
        assertFalse(picker.canShow(context, Placement.FIRST));
    }

    @Test
    public void placementIntervalAndMaximumKeepTheirBounds() throws JSONException {
        // Here the config holds an object instead of an array. Its 5 is read as both SECOND's
        // interval and THIRD's maximum, and the item list ends up empty.
        picker.parseConfig(new JSONObject().put("", new JSONObject().put("", 5)));
        assertEquals(5, picker.getIntervalSec(Placement.SECOND));
        assertEquals(5, picker.getMaxCount(Placement.THIRD));
        assertEquals(0, PromotionPicker.items.size());

        // 100 is kept as an interval, but the maximum count is held at 3. A negative value such as
        // -1 makes the interval fall back to 3600 seconds.
        picker.parseConfig(new JSONObject().put("", new JSONObject().put("", 100)));
        assertEquals(100, picker.getIntervalSec(Placement.FIRST));
        assertEquals(3, picker.getMaxCount(Placement.FIRST));
        picker.parseConfig(new JSONObject().put("", new JSONObject().put("", -1)));
        assertEquals(3600, picker.getIntervalSec(Placement.FIRST));
    }

    @Test
    public void showsAndClicksAreCountedUnderTheOneHiddenKey() {
        // Shows for FIRST and SECOND read back as 2 for THIRD. Clicks for "store" and "web" read
        // back as 2 for "any". So neither count is kept apart by placement or by name.
        picker.recordShown(context, Placement.FIRST);
        picker.recordShown(context, Placement.SECOND);
        assertEquals(2, picker.getShownCount(context, Placement.THIRD));

        picker.incrementClicks("store");
        picker.incrementClicks("web");
        assertEquals(2, picker.getClickCount("any"));
    }
}
