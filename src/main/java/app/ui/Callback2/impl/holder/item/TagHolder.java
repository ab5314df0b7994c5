/*
 * Row holder whose view is a TagFullLayout: create builds the layout from a Context, bindItem
 * passes an item and the current itemPosition to it, and setSource forwards channel and container
 * strings.
 */
package app.ui.Callback2.impl.holder.item;

import android.content.Context;

import androidx.annotation.NonNull;

public class TagHolder extends ItemHolder<app.model.Callback2.impl.Callback2.TagItem> {
    public app.ui.Callback2.impl.holder.entity.TagFullLayout tagLayout;

    public TagHolder(@NonNull app.ui.Callback2.impl.holder.entity.TagFullLayout tagFullLayout) {
        super(tagFullLayout);
        this.tagLayout = tagFullLayout;
    }

    /**
     * Returns the base type, so callers must cast to reach bindItem; calling bind alone leaves the
     * layout untouched.
     */
    public static ItemHolder<app.model.Callback2.impl.Callback2.TagItem> create(Context context) {
        return new TagHolder(new app.ui.Callback2.impl.holder.entity.TagFullLayout(context));
    }

    public void bindItem(app.model.Callback2.impl.Callback2.TagItem item) {
        super.bind(item);
        tagLayout.attach(item);
        // Uses itemPosition as it stands at bind time; a later change shows only after the next
        // bindItem.
        tagLayout.setPosition(itemPosition);
    }

    public void setSource(String channel, String container) {

        tagLayout.setFromSource(channel);
        tagLayout.setContainer(container);
    }
}
