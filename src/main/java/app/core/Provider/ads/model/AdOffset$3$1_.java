package app.core.Provider.ads.model;

public final class AdOffset$3$1_ extends u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13.u7f2cu6a04u7e25u82feu51f9u6962u9022u5bb0u60eeu5b1f_2<u92abu5129.u92abu5129_2> implements u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.u5749u7769u8714u9963u77a7u9457u7138_2<Object, u92abu5129.u92abu5129_2> {
    public final AdOffset $adOffset;

    public AdOffset$3$1_(AdOffset adOffset) {
        super(1);
        this.$adOffset = adOffset;
    }

    @Override
    public final u92abu5129.u92abu5129_2 invoke(Object p1) {
        return AdOffset.onResult(this.$adOffset, p1);
    }
}
