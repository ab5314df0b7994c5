package app.main.base.ui.canvas.layer;

import app.main.base.ui.editor.menu.model.ItemHolder;

/** A layer of the editor's canvas: its owner, its edit settings and whether it changed. */
public class CanvasLayer {
    public final String owner;
    public final Info info = new Info();
    public boolean dirty;

    public CanvasLayer(String owner) {
        this.owner = owner;
    }

    public Info getInfo() {
        return info;
    }

    public String ownerName() {
        return owner;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public static final class Info {
        public ItemHolder settings = new ItemHolder();
    }
}
