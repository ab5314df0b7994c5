package app.briromex.store.data;

import com.trade.lazyprofit.bean.BarrageAndComment;
import com.trade.lazyprofit.bean.VipGoods;
import com.trade.lazyprofit.bean.VipGoodsGroup;

import java.util.List;

import org.json.JSONArray;

/** What the VIP pages read and keep: goods, their JSON, barrage lists, the host and free use per module. */
public interface VipStore {
    void getCount(List<VipGoodsGroup> groupBeans);

    List<BarrageAndComment> cachedArray();

    List<BarrageAndComment> category();

    String subtitleSource();

    void decode(JSONArray generateData);

    void delegate(List<VipGoods> data);

    JSONArray getCachedArray();

    boolean checkAllowed(String moduleId);

    void setHost2(String subtitle);
}
