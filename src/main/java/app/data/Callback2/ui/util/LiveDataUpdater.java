/*
 * Sets a LiveData obtained from CountHolder either to the captured counter's current element or,
 * after a random-length delay, to 100, as a resumable coroutine body. invoke builds a fresh copy
 * through create and runs invokeSuspend. That method is a two-state machine: label 0 is the first
 * entry and label 1 is the resumption after the delay, with savedTarget carrying the LiveData
 * across the suspension.
 */
package app.data.Callback2.ui.util;

import androidx.lifecycle.MutableLiveData;

import app.data.Callback2.ui.StringDecoder;
import app.data.Callback2.ui.model.RandomDelay;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class LiveDataUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

   /**
    * 0 before the delay, 1 after suspending in it; any other value makes invokeSuspend throw.
    */
   public int label;
   /**
    * Keeps the LiveData across the suspension, since locals are lost when COROUTINE_SUSPENDED is
    * returned.
    */
   public Object savedTarget;

   public final CountHolder val$repository;
   public final boolean val$useDelay;
   public final Ref.IntRef val$collector;

   public LiveDataUpdater(CountHolder repository, boolean useDelay, Ref.IntRef collector, Continuation<? super LiveDataUpdater> continuation) {
      super(2, (Continuation) continuation);
      this.val$repository = repository;
      this.val$useDelay = useDelay;
      this.val$collector = collector;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>)(Continuation)(new LiveDataUpdater(this.val$repository, this.val$useDelay, this.val$collector, (Continuation) continuation));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((LiveDataUpdater)(Object)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   // Posts the collected value right away, or 100 after a random delay when useDelay is set.
   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      int state = this.label;
      MutableLiveData target;
      Integer data;
      if(state != 0) {
         if(state != 1) {
            throw new IllegalStateException(StringDecoder.decode(""));
         } else {
            target = (MutableLiveData)this.savedTarget;
            // Rethrows if the delay ended in failure, so nothing is set.
            ResultKt.throwOnFailure(result);
            data = Boxing.boxInt(100);
         }
      } else {
         ResultKt.throwOnFailure(result);
         target = CountHolder.getLiveData(this.val$repository);
         if(!this.val$useDelay) {
            data = Boxing.boxInt(this.val$collector.element);
         } else {
            long delayMillis = RandomDelay.getRandomDelay();
            // Saved before delay is called, because delay may suspend and later re-enter in state
            // 1.
            this.savedTarget = target;
            this.label = 1;
            // If delay completes without suspending, 100 is set within this same call.
            if(DelayKt.delay(delayMillis, this) == suspended) {
               return suspended;
            }

            data = Boxing.boxInt(100);
         }
      }

      target.setValue(data);
      return Unit.INSTANCE;
   }
}
