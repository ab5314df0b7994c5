package app.module.client.core.ui.display;

import java.util.List;

import app.main.core.common.model.callback.types.ContentItem;

/** Loads the items of a category for the category page, which shows them through its adapter. */
public interface CategoryLoader {
    void load(int category);

    List<ContentItem> items();
}
