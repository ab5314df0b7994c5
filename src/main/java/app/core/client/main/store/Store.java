package app.core.client.main.store;

import java.util.Map;

/** Keeps the editor's current session state. */
public final class Store {
    public static final Store instance = new Store();

    public Map<String, Object> state;

    public void setState(Map<String, Object> state) {
        this.state = state;
    }
}
