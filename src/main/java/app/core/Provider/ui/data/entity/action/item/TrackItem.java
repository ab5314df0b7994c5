package app.core.Provider.ui.data.entity.action.item;

/** A track (a clip or a piece of music) that can be added to the video; url is where its media is. */
public class TrackItem {
    public final String id;
    public final String name;
    public final int index;
    public final String url;
    public boolean selected;
    public boolean busy;

    public TrackItem(String id, String name, int index, String url) {
        this.id = id;
        this.name = name;
        this.index = index;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}
