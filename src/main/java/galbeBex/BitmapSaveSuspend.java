/*
 * Wraps one call to BitmapSaver.saveBitmap as a Kotlin suspend lambda that takes a CoroutineScope
 * and yields a boxed Boolean. Each invoke builds a fresh copy through create that shares the same
 * bitmap, then runs invokeSuspend on it with Unit, so the save runs straight through on the
 * calling thread.
 */
package galbeBex;

import android.graphics.Bitmap;

import app.core.common.support.StringDecoder;
import app.core.common.support.media.image.BitmapSaver;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.Unit;

public final class BitmapSaveSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
   public int label;
   public final Bitmap bitmap;

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Only label 0 runs the body; any other value throws IllegalStateException.
      if (label != 0) {
         throw new IllegalStateException(StringDecoder.decode(""));
      } else {
         // Rethrows a failed incoming result before any save starts.
         ResultKt.throwOnFailure(result);
         Boolean saved = Boxing.boxBoolean(BitmapSaver.saveBitmap(bitmap));
         return saved;
      }
   }

   public BitmapSaveSuspend(Bitmap bitmap, Continuation<? super BitmapSaveSuspend> completion) {
      // Arity 2 matches the two Function2 parameters, scope and continuation.
      super(2, (Continuation) completion);
      this.bitmap = bitmap;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new BitmapSaveSuspend(bitmap, (Continuation)completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
      return ((BitmapSaveSuspend)(Object)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
