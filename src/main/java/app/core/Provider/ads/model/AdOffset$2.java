package app.core.Provider.ads.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import u89ceu58d2u86c8u5e4a.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.u7ed0u5c72u867bu5955u9072;

import u92abu5129.u75f2u8258u6aea.u70cau79adu5e9c.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d;
import u92abu5129.u75f2u8258u6aea.u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2;
import app.core.Provider.ads.StringDecoder;

public final class AdOffset$2 extends u92abu5129.u75f2u8258u6aea.u9551u77ecu5c33u69e7u5296u5274u6c45u52d2.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.u5749u7769u8714u9963u77a7u9457u7138_2 implements u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.u9673u8f1bu5999u7a9eu96dau92b9u54a1u5331u68c4u4fd1u7dcb_2<u7ed0u5c72u867bu5955u9072, u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<? super ArrayList<WeightedItem>>, Object> {
    public int label;
    public final ArrayList<WeightedItem> list;

    public AdOffset$2(ArrayList<WeightedItem> p, u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<? super AdOffset$2> $completion) {
        super(2, (u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2) $completion);
        this.list = p;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.廒礎濻傎辬蹑厗肍();
        if (this.label == 0) {
            u92abu5129.u565cu6185u6241u8399u62feu50e2u9043u8b56u5decu52fcu802du9ea0_2.谰鷆醟洣遏銵($result);
            ArrayList $this$forEach$iv = this.list;
            if ($this$forEach$iv != null) {
                Iterator it = $this$forEach$iv.iterator();
                while (it.hasNext()) {
                    Object element$iv = it.next();
                    WeightedItem p = (WeightedItem) element$iv;
                    int pValue = p.getValue();
                    double order = Math.random();
                    p.setValue(pValue + ((int) (order > 0.5d ? (10 * order) - (order * 5) : (10 * order) + (order * 5))));
                }
                Collections.sort($this$forEach$iv, new AdOffset$2$1());
            }
            return this.list;
        }
        throw new IllegalStateException(StringDecoder.decode(
            ""));
    }

    @Override
    public final u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<u92abu5129.u92abu5129_2> create(Object obj, u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<?> continuation) {
        return (u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2) new AdOffset$2(this.list, (u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2) continuation);
    }

    @Override
    public final Object invoke(u7ed0u5c72u867bu5955u9072 p1, u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<? super ArrayList<WeightedItem>> $completion) {
        return ((AdOffset$2) (Object) create(p1, $completion)).invokeSuspend(u92abu5129.u92abu5129_2.盂灁袾圠猁祦绑亿鰨靘覀);
    }
}
