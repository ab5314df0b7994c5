/* Stand-in for the VIP module's goods group bean: goods sold together under one title. */
package com.trade.lazyprofit.bean;

import java.util.List;

public final class VipGoodsGroup {
    private List<VipGoods> goods;

    public List<VipGoods> getGoods() {
        return goods;
    }
}
