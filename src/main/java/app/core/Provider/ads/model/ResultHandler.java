package app.core.Provider.ads.model;

public final class ResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final AdOffset $adOffset;

    public ResultHandler(AdOffset adOffset) {
        super(1);
        this.$adOffset = adOffset;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        return AdOffset.onResult(this.$adOffset, p1);
    }
}
