/*
 * Mutable list entry with public fields and a setter for each; it mirrors PhotoTemplate field for
 * field, except that type is a String.
 */
package app.module.Provider.feature.photo.model;

/** A photo template of the list, made from a remote item. */
public class PhotoItem {
    public String id;
    public String title;
    public String url;
    public String category;
    public String subtitle;
    public String cover;
    public long duration;
    public long size;
    /**
     * A String, unlike PhotoTemplate's int type.
     */
    public String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Sets category. It is the one setter here without the set prefix, so callers use
     * category(...).
     */
    public void category(String category) {
        this.category = category;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }
}
