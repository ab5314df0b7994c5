package app.data.Provider.AdContainer.domain.entity;

/** The content item of a content loader: a type only, with no members. */
public interface ContentItem {
}
