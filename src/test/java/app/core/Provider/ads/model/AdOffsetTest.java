/*
 * Plain JUnit tests of the ad request helpers. WaterfallSortCoroutine is run to completion with
 * runBlocking on a list of weighted items. The request parameter, result handler and result parser
 * objects are invoked directly on JSON objects and strings.
 */
package app.core.Provider.ads.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public class AdOffsetTest {
    @Test
    public void waterfallIsRaisedByAtMostSevenAndSortedAscending() throws Exception {
        ArrayList<WeightedItem> items = new ArrayList<>();
        for (int value : new int[] {100, 0, 50}) {
            WeightedItem item = new WeightedItem();
            item.setValue(value);
            items.add(item);
        }
        // runBlocking waits for the coroutine and returns its list. The values 100, 0 and 50 must
        // come back in the order 0, 50, 100, each raised by between 0 and 7.
        List<WeightedItem> sorted = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WaterfallSortCoroutine(items, null));
        int[] base = {0, 50, 100};
        for (int i = 0; i < base.length; i++) {
            int value = sorted.get(i).getValue();
            assertTrue(value + " from " + base[i], value >= base[i] && value <= base[i] + 7);
        }
    }

    @Test
    public void requestJsonGetsItsFieldsAndAnswersAreParsed() throws Exception {
        JSONObject request = new JSONObject();
        new AdsDataParam("ads").invoke(request);
        new PortUrlParam("port").invoke(request);
        // Each parameter object writes its own value into the request under its own key.
        assertEquals("ads", request.getString("CA4="));
        assertEquals("port", request.getString(""));

        AdRequest offset = new AdRequest();
        // ResultHandler parses the answer text into offset.result.data, so "fill" reads back as 1.
        // ResultParser returns null for text that is not JSON.
        new ResultHandler(offset).invoke("{\"fill\":1}");
        assertEquals(1, offset.result.data.getInt("fill"));
        assertNull(new ResultParser(offset).invoke("no json"));
    }
}
