package app.core.Provider.ads.model;

public final class AdOffset$10$1_ extends kotlin.jvm.internal.Lambda<AdResult> implements kotlin.jvm.functions.Function1<Object, AdResult> {
    public final AdOffset $adOffset;

    public AdOffset$10$1_(AdOffset adOffset) {
        super(1);
        this.$adOffset = adOffset;
    }

    @Override
    public final AdResult invoke(Object p1) {
        return AdOffset.parseResult(this.$adOffset, p1);
    }
}
