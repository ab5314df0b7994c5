/* Stand-in for the VIP module's barrage-and-comment bean: an entry of the VIP page's scrolling comments; none of its fields is read here. */
package com.trade.lazyprofit.bean;

public final class BarrageAndComment {
}
