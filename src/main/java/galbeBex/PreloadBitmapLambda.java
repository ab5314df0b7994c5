/*
 * Suspend lambda that fetches the image at the preloader's resolved URL through Glide as a Bitmap
 * and saves it with BitmapSaver, yielding true only when both steps succeed. Each invoke makes a
 * fresh instance via create sharing the same preloader and runs invokeSuspend with Unit, so the
 * whole body executes without suspending on the caller's thread.
 */
package galbeBex;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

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

public final class PreloadBitmapLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
   public int label;
   public final BitmapPreloader outerPreloader;

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Only label 0 runs the body; any other value throws IllegalStateException.
      if (label != 0) {
         throw new IllegalStateException(StringDecoder.decode(""));
      } else {
         ResultKt.throwOnFailure(result);
         // Stays false unless saveBitmap returns true, so any exception leaves the result false.
         boolean saved = false;

         Boolean boxed;
         try {
            // Integer.MIN_VALUE asks Glide for the image at its original size
            Bitmap bitmap = (Bitmap) Glide.with(outerPreloader.getApplicationContext()).asBitmap().load(BitmapPreloader.resolveUrl(outerPreloader)).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            saved = BitmapSaver.saveBitmap(bitmap);
         } catch (Exception e) {
            // a failed load or save is reported as false
         }

         boxed = Boxing.boxBoolean(saved);
         return boxed;
      }
   }

   public PreloadBitmapLambda(BitmapPreloader preloader, Continuation<? super PreloadBitmapLambda> completion) {
      // Arity 2 matches the two Function2 parameters.
      super(2, (Continuation) completion);
      outerPreloader = preloader;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new PreloadBitmapLambda(outerPreloader, (Continuation)completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
      return ((PreloadBitmapLambda)(Object)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }
}
