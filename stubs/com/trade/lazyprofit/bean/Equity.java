/* Stand-in for the VIP module's equity bean: a user's right by name, with its end time or its count. */
package com.trade.lazyprofit.bean;

/**
 * The constructor keeps all eight values, but userId, token and source have no getter.
 */
public final class Equity {
    private final String userId;
    private final String token;
    private final String source;
    private final String equityName;
    private final long endTime;
    private final String equityId;
    private final int times;
    private final String equityIds;

    public Equity(String userId, String token, String source, String equityName, long endTime, String equityId,
            int times, String equityIds) {
        this.userId = userId;
        this.token = token;
        this.source = source;
        this.equityName = equityName;
        this.endTime = endTime;
        this.equityId = equityId;
        this.times = times;
        this.equityIds = equityIds;
    }

    public String getEquityName() {
        return equityName;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEquityId() {
        return equityId;
    }

    public int getTimes() {
        return times;
    }

    public String getEquityIds() {
        return equityIds;
    }
}
