/*
 * Feeds an ad service answer to AdRequest.onResult, which replaces $request.result with the parsed
 * answer, or with null when the answer is not JSON.
 */
package app.core.Provider.ads.model;

public final class ResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final AdRequest $request;

    public ResultHandler(AdRequest request) {
        super(1);
        this.$request = request;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        return AdRequest.onResult(this.$request, p1);
    }
}
