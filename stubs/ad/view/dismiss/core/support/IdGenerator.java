/* Stand-in for the ad service's request layer (the service is not here): request ids. */
package ad.view.dismiss.core.support;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    private static final AtomicLong LAST = new AtomicLong();

    public static long next() {
        return LAST.incrementAndGet();
    }
}
