/* Stand-in for the VIP module's equity answer: the user's equities and the answer's log id. */
package com.trade.lazyprofit.bean;

import java.util.List;

public final class EquityLogId {
    private final List<Equity> equityList;
    private final String logId;

    public EquityLogId(List<Equity> equityList, String logId) {
        this.equityList = equityList;
        this.logId = logId;
    }

    public List<Equity> getEquityList() {
        return equityList;
    }

    public String getLogId() {
        return logId;
    }
}
