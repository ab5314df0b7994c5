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
    private final PromotionPicker adapter = PromotionPicker.instance;

    /** Items as the bundled config holds them, every key hidden (""). */
    private void loadItems(int count) throws JSONException {
        JSONArray items = new JSONArray();
        for (int i = 0; i < count; i++) {
            items.put(new JSONObject().put("", String.valueOf(i)));
        }
        adapter.parseConfig(new JSONObject().put("", items));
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
        PromotionPicker.items = null;
        adapter.loadConfig();
        assertNull(PromotionPicker.items);
    }

    @Test
    public void picksUpToSevenItemsWrappingAround() throws JSONException {
        loadItems(8);
        assertEquals(List.of("5", "6", "7", "0", "1", "2", "3"), labels(adapter.getItemsFrom(5)));
        assertEquals(List.of("5", "6", "7"), labels(adapter.getItemsAt(5)));
        assertNull(adapter.getItemsFrom(8));
        assertEquals(List.of("0", "1", "2", "3", "4", "5", "6"), labels(adapter.getAdsFor(context)));
        assertEquals(7, adapter.pickAds(context).size());
        adapter.addLabel(context, "0");
        assertEquals(List.of("1", "2", "3", "4", "5", "6", "7"), labels(adapter.getAdsFor(context)));
        assertFalse(adapter.canShow(context, Placement.FIRST));
    }

    @Test
    public void placementIntervalAndMaximumKeepTheirBounds() throws JSONException {
        adapter.parseConfig(new JSONObject().put("", new JSONObject().put("", 5)));
        assertEquals(5, adapter.getIntervalSec(Placement.SECOND));
        assertEquals(5, adapter.getMaxCount(Placement.THIRD));
        assertEquals(0, PromotionPicker.items.size());

        adapter.parseConfig(new JSONObject().put("", new JSONObject().put("", 100)));
        assertEquals(100, adapter.getIntervalSec(Placement.FIRST));
        assertEquals(3, adapter.getMaxCount(Placement.FIRST));
        adapter.parseConfig(new JSONObject().put("", new JSONObject().put("", -1)));
        assertEquals(3600, adapter.getIntervalSec(Placement.FIRST));
    }

    @Test
    public void showsAndClicksAreCountedUnderTheOneHiddenKey() {
        adapter.recordShown(context, Placement.FIRST);
        adapter.recordShown(context, Placement.SECOND);
        assertEquals(2, adapter.getShownCount(context, Placement.THIRD));

        adapter.incrementClicks("store");
        adapter.incrementClicks("web");
        assertEquals(2, adapter.getClickCount("any"));
    }
}
