package app.ui.Callback2.impl.holder.item;

import android.content.Context;

import androidx.annotation.NonNull;

public class TagHolder extends ItemHolder<app.model.Callback2.impl.Callback2.TagItem> {
    public app.ui.Callback2.impl.holder.entity.TagFullLayout author;

    public TagHolder(@NonNull app.ui.Callback2.impl.holder.entity.TagFullLayout tagFullLayout) {
        super(tagFullLayout);
        // Kept with its concrete type so its methods can be called without casting the holder's
        // view.
        this.author = tagFullLayout;
    }

    public static ItemHolder<app.model.Callback2.impl.Callback2.TagItem> create(Context context) {
        return new TagHolder(new app.ui.Callback2.impl.holder.entity.TagFullLayout(context));
    }

    public void bindItem(app.model.Callback2.impl.Callback2.TagItem localReporterCallback) {
        super.bind(localReporterCallback);
        author.attach(localReporterCallback);
        // Uses delegate as it stands at bind time; a later change shows only after the next
        // bindItem.
        author.setPosition(delegate);
    }

    public void setSource(String channel, String container) {

        author.setFromSource(channel);
        author.setContainer(container);
    }
}
