package app.core.client.main.feature.session;

import java.util.ArrayList;
import java.util.List;

/** A session's items; SessionResetAction resets the session unless the ads are ready. */
public final class SessionItems {
    public final Session session;
    public final List<Object> items = new ArrayList<>();

    public SessionItems(Session session) {
        this.session = session;
    }

    public static List<Object> getItems(SessionItems owner) {
        return owner.items;
    }
}
