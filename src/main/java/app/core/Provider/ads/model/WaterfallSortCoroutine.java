/*
 * Runs once as a coroutine body and never suspends. It raises each item's value by a small random
 * amount, sorts the list in place by ascending value with WeightComparator, and returns that same
 * list. invoke builds a fresh instance through create over the same list and runs it at once.
 */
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

    public WaterfallSortCoroutine(ArrayList<WeightedItem> list, Continuation<? super WaterfallSortCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.list = list;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            kotlin.ResultKt.throwOnFailure($result);
            ArrayList items = this.list;
            // A null list is returned as null without sorting. A null element throws at getValue
            // before the sort is reached.
            if (items != null) {
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    WeightedItem item = (WeightedItem) element;
                    int value = item.getValue();
                    double order = Math.random();
                    // The bump for a random r in [0,1) is 5r when r is above 0.5, which truncates
                    // to 2..4, and 15r otherwise, which truncates to 0..7. For example, r = 0.3
                    // gives 4.5, truncated to 4, and r = 0.51 gives 2.55, truncated to 2.
                    item.setValue(value + ((int) (order > 0.5d ? (10 * order) - (order * 5) : (10 * order) + (order * 5))));
                }
                Collections.sort(items, new WeightComparator());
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
