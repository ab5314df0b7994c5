/*
 * Holds one template as the server sends it. The fields are public and have getters but no
 * setters, so whatever fills them writes the fields directly.
 */
package app.module.Provider.feature.data.remote.entity;

/** A photo template as the server sends it; type 0 and 1 say which list it belongs to. */
public class PhotoTemplate {
    public String id;
    public String title;
    public String url;
    public String category;
    public String subtitle;
    public String cover;
    public long duration;
    public long size;
    /**
     * An int here, while PhotoItem keeps its type as a String, so copying a template into an item
     * needs a conversion.
     */
    public int type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCover() {
        return cover;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public int getType() {
        return type;
    }
}
