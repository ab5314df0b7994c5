package app.data.Provider.AdContainer.ads.ui.adapter;

/** The adapter a content loader binds: a type only, with no members. */
public interface ContentAdapter {
}
