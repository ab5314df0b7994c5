/*
 * A LinearLayout that only stores what a tag holder binds to it: the tag item, position, source
 * and container. The setters assign fields and change nothing on screen.
 */
package app.ui.Callback2.impl.holder.entity;

import android.content.Context;
import android.widget.LinearLayout;

/** The tag row view that the tag holder fills. */
public class TagFullLayout extends LinearLayout {
    public app.model.Callback2.impl.Callback2.TagItem item;
    /**
     * Copied from the holder at bind time and not updated after that.
     */
    public int position;
    public String fromSource;
    public String container;

    public TagFullLayout(Context context) {
        super(context);
    }

    public void attach(app.model.Callback2.impl.Callback2.TagItem item) {
        this.item = item;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    public void setContainer(String container) {
        this.container = container;
    }
}
