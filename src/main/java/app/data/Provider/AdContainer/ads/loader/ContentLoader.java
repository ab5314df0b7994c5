/*
 * Extends AdLoaderContract for loaders of content: a ContentAdapter is bound, a ContentItem is
 * read back, and the loader can be reset.
 */
package app.data.Provider.AdContainer.ads.loader;

import app.data.Provider.AdContainer.ads.ui.adapter.ContentAdapter;
import app.data.Provider.AdContainer.domain.entity.ContentItem;
import app.ui.base.AdLoaderContract;

public interface ContentLoader extends AdLoaderContract {
    void onShow();

    ContentItem getContentItem();

    void reset();

    void bindContent(ContentAdapter baseAdLoader);
}
