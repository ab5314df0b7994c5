/*
 * Parses an answer like ResultHandler but only returns it, leaving $request.result untouched. A
 * null answer becomes the text "null", which fails to parse and gives null.
 */
package app.core.Provider.ads.model;

public final class ResultParser extends kotlin.jvm.internal.Lambda<AdResult> implements kotlin.jvm.functions.Function1<Object, AdResult> {
    public final AdRequest $request;

    public ResultParser(AdRequest request) {
        super(1);
        this.$request = request;
    }

    @Override
    public final AdResult invoke(Object p1) {
        return AdRequest.parseResult(this.$request, p1);
    }
}
