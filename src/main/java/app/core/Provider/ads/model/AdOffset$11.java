package app.core.Provider.ads.model;

import org.json.JSONObject;

public final class AdOffset$11 extends u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13.u7f2cu6a04u7e25u82feu51f9u6962u9022u5bb0u60eeu5b1f_2 implements u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.u5749u7769u8714u9963u77a7u9457u7138_2 {
    public static final AdOffset$11 INSTANCE = new AdOffset$11();

    public AdOffset$11() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        putDelegate((JSONObject) p1);
        return u92abu5129.u92abu5129_2.盂灁袾圠猁祦绑亿鰨靘覀;
    }

    public final void putDelegate(JSONObject $receiver) {
    }
}
