package app.data.Provider.AdContainer.model.core.base.renderer;

/** The ad an ad repository binds: a type only, with no members. */
public interface EditRendererBean {
}
