package app.core.Provider.ads.model;

/** An ad source in the waterfall, ordered by its value. */
public class WeightedItem {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
