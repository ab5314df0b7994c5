package app.core.Provider.ads.model;

public final class AdOffset$3$1_ extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final AdOffset $adOffset;

    public AdOffset$3$1_(AdOffset adOffset) {
        super(1);
        this.$adOffset = adOffset;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        return AdOffset.onResult(this.$adOffset, p1);
    }
}
