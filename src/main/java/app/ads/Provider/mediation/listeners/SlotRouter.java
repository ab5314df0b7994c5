/*
 * Dispatches ad lifecycle and content calls by integer key to Slot handlers held in a shared map.
 * Each public method looks up one Slot and passes its other arguments through unchanged, and no
 * state is kept beyond the map.
 */
package app.ads.Provider.mediation.listeners;

import app.ads.Provider.mediation.listeners.Registry.Slot;
import app.ads.Provider.mediation.listeners.model.item.Item.Item;
import app.ads.Provider.mediation.listeners.model.item.Item.ItemEntry;
import app.common.Provider.SlotPlacement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards each call to the slot registered under the given container id, if any.
 */
public final class SlotRouter {

    /**
     * Public and reassignable, so it may be replaced or set to null at any time; each method reads
     * it once into a local so that the null check and the lookup use the same map.
     */
    public HashMap<Integer, Slot> slots;

    /**
     * Keeps the caller's map reference as given, so keys the caller adds or removes later change
     * what gets routed.
     */
    public SlotRouter(HashMap<Integer, Slot> Hash) {
        this.slots = Hash;
    }
    public void loadAd(int container, String ad, int time) {
        // With a null map or no entry for the key, the call is silently dropped and nothing
        // reports the miss.
        HashMap<Integer, Slot> map = slots;
        if (map != null) {
            Slot key = map.get(container);
            if (key != null) {
                key.loadAd(ad, time);
            }
        }
    }
    /**
     * With a boxed key, a null container looks up the map's null-key entry, which HashMap permits,
     * instead of throwing.
     */
    public void hide(Integer container) {
        Map map = slots;
        if (map != null) {
            Slot key = (Slot) map.get(container);
            if (key != null) {
                key.hide();
            }
        }
    }

    public void setConfig(int container, String ad1, String ad2) {
        HashMap<Integer, Slot> map = slots;
        if (map != null) {
            Slot key = map.get(container);
            if (key != null) {
                key.setConfig(ad1, ad2);
            }
        }
    }

    public void reset(Integer container) {
        Map map = slots;
        if (map != null) {
            Slot key = (Slot) map.get(container);
            if (key != null) {
                key.reset();
            }
        }
    }

    /**
     * The key parameter here is named pending but is used exactly like container in the other
     * methods.
     */
    public void updateItems(int pending, List<? extends Item> list, boolean flag) {
        HashMap<Integer, Slot> map = slots;
        if (map != null) {
            Slot key = map.get(pending);
            if (key != null) {
                key.updateItems(list, flag);
            }
        }
    }

    public void release(Integer pending) {
        Map map = slots;
        if (map != null) {
            Slot key = (Slot) map.get(pending);
            if (key != null) {
                key.release();
            }
        }
    }

    public void loadWithPlacement(int container, String id, SlotPlacement placement) {
        HashMap<Integer, Slot> map = slots;
        if (map != null) {
            Slot key = map.get(container);
            if (key != null) {
                key.loadWithPlacement(id, placement);
            }
        }
    }

    public void refresh(int container, List<ItemEntry> items, boolean destroyed, boolean resetCounters) {
        HashMap<Integer, Slot> map = slots;
        if (map != null) {
            Slot key = map.get(container);
            if (key != null) {
                key.refresh(items, destroyed, resetCounters);
            }
        }
    }
}
