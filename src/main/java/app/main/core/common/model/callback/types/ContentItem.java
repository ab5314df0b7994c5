package app.main.core.common.model.callback.types;

/** A content item: its id and the type of content it is. */
public class ContentItem {
    public final String value;
    private final int type;

    public ContentItem(String value, int type) {
        this.value = value;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
