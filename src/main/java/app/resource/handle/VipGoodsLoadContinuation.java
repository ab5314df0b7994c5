/*
 * Runs as a one-shot Kotlin coroutine body. Each invoke builds a fresh instance through create and
 * runs invokeSuspend with Unit. That call logs an event, sets the owning VipPurchaseCallbacks busy
 * through its static setBusy, and returns whatever the owner's goods loader yields. There is no
 * suspension point, so the state machine only ever runs state 0.
 */
package app.resource.handle;

import org.json.JSONArray;

import app.codec.common.json.StringDecoder;
import app.resource.common.log.JsonCodec;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/* Coroutine body that marks the owner busy and then loads the VIP goods. */
public final class VipGoodsLoadContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super JSONArray>, Object> {
    /**
     * State index of the coroutine state machine; only 0 is valid, and any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final VipPurchaseCallbacks this$0;

    public VipGoodsLoadContinuation(VipPurchaseCallbacks owner, Continuation<? super VipGoodsLoadContinuation> continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VipGoodsLoadContinuation(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super JSONArray> continuation) {
        // Working on a new instance keeps each call's label apart from every other call.
        return ((VipGoodsLoadContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        // If the resumed result carries a failure, it is rethrown here before the owner is
        // touched.
        ResultKt.throwOnFailure(obj);
        JsonCodec.report(StringDecoder.decode(""), StringDecoder.decode(""));
        // Busy is set before loading starts; nothing in this body sets it back to false.
        VipPurchaseCallbacks.setBusy(this.this$0, true);
        // The loader's return value becomes the coroutine's result directly.
        return VipPurchaseCallbacks.getGoodsLoader(this.this$0).loadGoods();
    }
}
