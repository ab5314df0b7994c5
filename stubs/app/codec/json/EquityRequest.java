/*
 * Stand-in for the equity server's request (billing): the server is not here, so a request answers
 * no equities unless a test hands it some. It counts the requests it runs.
 */
package app.codec.json;

import com.trade.lazyprofit.bean.Equity;
import com.trade.lazyprofit.bean.EquityLogId;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EquityRequest {
    public static final AtomicInteger executed = new AtomicInteger();
    private static volatile List<Equity> answer = new ArrayList<>();
    public final String url;

    public EquityRequest(String userId, String token, String appId, String url, String channel, String version,
            int mask, DefaultConstructorMarker marker) {
        this.url = url;
    }

    /** Only a test calls this: the equities that the next requests answer. */
    public static void answerWith(List<Equity> equities) {
        answer = new ArrayList<>(equities);
    }

    public EquityLogId execute() {
        return new EquityLogId(new ArrayList<>(answer), String.valueOf(executed.incrementAndGet()));
    }
}
