package app.resource.handle;

import com.google.gson.reflect.TypeToken;
import com.trade.lazyprofit.bean.VipGoodsGroup;

import java.util.List;

/* Gson type token for a list of VIP goods groups. */
public final class VipPurchaseCallbacks$3$1 extends TypeToken<List<? extends VipGoodsGroup>> {
    public VipPurchaseCallbacks$3$1() {
    }
}
