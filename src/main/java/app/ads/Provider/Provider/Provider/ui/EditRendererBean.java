package app.ads.Provider.Provider.Provider.ui;

/** The ad instance an ad loader binds: a type only, with no members. */
public interface EditRendererBean {
}
