package app.core.Provider.ads.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import app.core.Provider.ads.StringDecoder;

public final class WaterfallSortCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super ArrayList<WeightedItem>>, Object> {
    public int label;
    public final ArrayList<WeightedItem> list;

    public WaterfallSortCoroutine(ArrayList<WeightedItem> p, Continuation<? super WaterfallSortCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.list = p;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            kotlin.ResultKt.throwOnFailure($result);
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
                Collections.sort($this$forEach$iv, new WeightComparator());
            }
            return this.list;
        }
        throw new IllegalStateException(StringDecoder.decode(
            ""));
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new WaterfallSortCoroutine(this.list, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super ArrayList<WeightedItem>> $completion) {
        return ((WaterfallSortCoroutine) (Object) create(p1, $completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
