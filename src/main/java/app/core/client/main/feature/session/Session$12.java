package app.core.client.main.feature.session;

import java.util.ArrayList;
import java.util.List;

/** A session's items; $1 resets the session unless the ads are ready. */
public final class Session$12 {
    public final Session session;
    public final List<Object> items = new ArrayList<>();

    public Session$12(Session session) {
        this.session = session;
    }

    public static List<Object> getItems(Session$12 owner) {
        return owner.items;
    }
}
