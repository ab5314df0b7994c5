/*
 * Holds a list of item ids; its item count is that list's size.
 */
package app.sdk.lib.module.data.model.page.item;

import java.util.List;

/** A page of item ids. */
public final class ItemPage {
    public final List<String> ids;

    public ItemPage(List<String> ids) {
        this.ids = ids;
    }

    public int getItemCount() {
        return ids.size();
    }
}
