package core.common.data.model;

/** A config item: its id and value. */
public final class Item {
    public final int id;
    public final Object value;

    public Item(int id, Object value) {
        this.id = id;
        this.value = value;
    }
}
