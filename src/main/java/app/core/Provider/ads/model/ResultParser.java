package app.core.Provider.ads.model;

public final class ResultParser extends kotlin.jvm.internal.Lambda<AdResult> implements kotlin.jvm.functions.Function1<Object, AdResult> {
    public final AdOffset $adOffset;

    public ResultParser(AdOffset adOffset) {
        super(1);
        this.$adOffset = adOffset;
    }

    @Override
    public final AdResult invoke(Object p1) {
        return AdOffset.parseResult(this.$adOffset, p1);
    }
}
