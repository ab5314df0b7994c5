/* Stand-in for the ad service's request layer (the service is not here): this run's session id. */
package ad.view.dismiss.core.support;

import java.util.UUID;

public final class Session {
    public static final Session INSTANCE = new Session();

    private final String id = UUID.randomUUID().toString();

    public String current() {
        return id;
    }
}
