package app.data.Provider.AdContainer.domain.entity;

/** The content item of a login-type loader: a type only, with no members. */
public interface ContentItem {
}
