/*
 * A filter identified only by its int id; 0 is FilterStore's default.
 */
package core.filter.base.model.data.item;

public class FilterItem {
    public final int id;

    public FilterItem(int id) {
        this.id = id;
    }
}
