package app.ads.Provider.mediation.listeners.model.item.Item;

/** An item a slot shows. */
public class Item {
}
