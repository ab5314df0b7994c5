package app.data.Provider.AdContainer.ads.ui.listener;

/** A listener of an ad repository: a type only, with no members. */
public interface Listener {
}
