package app.core.Provider.ads.model;

import java.util.Comparator;

public final class WeightComparator implements Comparator<WeightedItem> {
    @Override
    public int compare(WeightedItem a, WeightedItem b) {
        int i = 0;
        int aValue = a != null ? a.getValue() : 0;
        if (b != null) {
            i = b.getValue();
        }
        if (aValue < i) {
            return -1;
        }
        return aValue > i ? 1 : 0;
    }
}
