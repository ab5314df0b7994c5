package app.core.Provider.internal.model.menu.action.item;

/** An item of a menu panel (an effect or a template); a header item applies nothing. */
public class MenuItem {
    public final String id;
    public final boolean header;
    public boolean pending;
    public boolean reported;

    public MenuItem(String id, boolean header) {
        this.id = id;
        this.header = header;
    }

    public String getId() {
        return id;
    }

    public boolean isHeader() {
        return header;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }
}
