package app.core.main.data.model;

import java.util.ArrayList;
import java.util.List;

/** A list the API answers with. */
public class ApiList<T> {
    /**
     * Starts empty, so getItems returns a list rather than null until setItems stores null.
     */
    private List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
