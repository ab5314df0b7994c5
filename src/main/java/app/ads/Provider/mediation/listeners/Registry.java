/*
 * Declares the per-container ad slot operations; each SlotRouter method drops the container id and
 * passes its other arguments to the matching Slot method unchanged.
 */
package app.ads.Provider.mediation.listeners;

import java.util.List;

import app.ads.Provider.mediation.listeners.model.item.Item.Item;
import app.ads.Provider.mediation.listeners.model.item.Item.ItemEntry;
import app.common.Provider.SlotPlacement;

/** The ad slots that the slot router (SlotRouter) forwards to. */
public final class Registry {
    public interface Slot {
        void loadAd(String ad, int time);

        void hide();

        void setConfig(String ad1, String ad2);

        void reset();

        /**
         * The wildcard lets callers pass a list of any Item subtype.
         */
        void updateItems(List<? extends Item> items, boolean flag);

        void release();

        void loadWithPlacement(String id, SlotPlacement placement);

        void refresh(List<ItemEntry> items, boolean destroyed, boolean resetCounters);
    }
}
