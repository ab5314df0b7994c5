package app.data.core.model.holder;

/** Holds one value, given when it is made. */
public class BaseHolder {
    public final Object value;

    public BaseHolder(Object value) {
        this.value = value;
    }
}
