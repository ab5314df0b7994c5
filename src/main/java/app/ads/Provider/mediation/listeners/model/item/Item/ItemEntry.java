package app.ads.Provider.mediation.listeners.model.item.Item;

/** An item entry a slot refreshes with. */
public class ItemEntry {
}
