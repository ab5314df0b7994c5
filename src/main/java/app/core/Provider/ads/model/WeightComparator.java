/*
 * Orders items by ascending value, with a null item counting as 0. Comparing with < and > avoids
 * the overflow that subtraction would hit at extreme values.
 */
package app.core.Provider.ads.model;

import java.util.Comparator;

public final class WeightComparator implements Comparator<WeightedItem> {
    @Override
    public int compare(WeightedItem a, WeightedItem b) {
        int bValue = 0;
        int aValue = a != null ? a.getValue() : 0;
        if (b != null) {
            bValue = b.getValue();
        }
        if (aValue < bValue) {
            return -1;
        }
        return aValue > bValue ? 1 : 0;
    }
}
