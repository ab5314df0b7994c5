/*
 * Stand-in for the VIP module's goods bean: the equity it sells and for how long
 * (duration type 1: its days, 2 and 4: one day, 3: its days as a count of uses).
 */
package com.trade.lazyprofit.bean;

public final class VipGoods {
    private String equityId;
    private String equityName;
    private int equityDurationType;
    private int days;

    public String getEquityId() {
        return equityId;
    }

    public String getEquityName() {
        return equityName;
    }

    public int getEquityDurationType() {
        return equityDurationType;
    }

    public int getDays() {
        return days;
    }
}
