/*
 * Plain JUnit checks of small ad contracts: the ConfigItems instances and their ids, the
 * CallbackIds counter, equality of the key and value classes, the null check in ActionListener's
 * constructor, and how SlotRouter passes calls on by container id.
 */
package ads.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import ads.callbacks.events.data.model.AdUnit;
import app.ads.Provider.config.format.ConfigItems;
import app.ads.Provider.mediation.listeners.Registry;
import app.ads.core.callbacks.actions.ActionListener;
import app.core.Provider.ads.listener.CallbackIds;

public class AdContractsTest {
    @Test
    public void configItemsAreMadeOnceWithTheirIds() {
        // first() hands back the same instance on each call; the three items have ids 1003, 1004
        // and 1005.
        assertSame(ConfigItems.first(), ConfigItems.first());
        assertEquals(Arrays.asList(1003, 1004, 1005),
                Arrays.asList(ConfigItems.first().id, ConfigItems.second().id, ConfigItems.third().id));
    }

    @Test
    public void callbackIdsStartAt100000() {
        // Successive calls give 100000 and then 100001.
        assertEquals(100000, CallbackIds.nextId());
        assertEquals(100001, CallbackIds.nextId());
    }

    @Test
    public void valuesCompareByTheirFieldsAndEntriesNeedAKey() {
        assertEquals(new AdPlacementKey("p", "f"), new AdPlacementKey("p", "f"));
        // Keys whose second field is null still hash alike.
        assertEquals(new AdPlacementKey("p", null).hashCode(), new AdPlacementKey("p", null).hashCode());
        assertNotEquals(new AdPlacementKey("p", "f"), new AdPlacementKey("p", "g"));
        assertEquals(new AdUnit("t", "v", 1), new AdUnit("t", "v", 1));
        // A null third field makes the unit differ from one that holds 1.
        assertNotEquals(new AdUnit("t", "v", 1), new AdUnit("t", "v", null));
        assertEquals(new app.client.Provider.common.util.AdPlacementKey("a", "b", "c"),
                new app.client.Provider.common.util.AdPlacementKey("a", "b", "c"));
        // A null first argument is rejected with NullPointerException.
        assertThrows(NullPointerException.class, () -> new ActionListener(null, "n", "t", "d", 0L, null));
    }

    @Test
    public void slotRouterCallsOnlyTheSlotOfItsContainer() {
        List<String> calls = new ArrayList<>();
        // The proxy records the name of each method the router calls on the slot.
        Registry.Slot slot = (Registry.Slot) Proxy.newProxyInstance(Registry.Slot.class.getClassLoader(),
                new Class<?>[] {Registry.Slot.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        HashMap<Integer, Registry.Slot> slots = new HashMap<>();
        slots.put(7, slot);
        app.ads.Provider.mediation.listeners.SlotRouter router =
                new app.ads.Provider.mediation.listeners.SlotRouter(slots);

        // Only calls for id 7 reach the slot: hide(8) has no slot and release(null) matches none,
        // which leaves loadAd and refresh.
        router.loadAd(7, "ad", 3);
        router.hide(8);
        router.release(null);
        router.refresh(7, null, false, true);
        assertEquals(Arrays.asList("loadAd", "refresh"), calls);

        // With the slot map set to null, reset(7) neither throws nor reaches the slot, so the call
        // count stays at 2.
        router.slots = null;
        router.reset(7);
        assertEquals(2, calls.size());
    }
}
