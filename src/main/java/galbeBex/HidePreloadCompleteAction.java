/*
 * Zero-argument callback bound to one BitmapPreloader that hides its loading state when invoked;
 * ConditionalPreloadAction hands it to loadAndShow, and invoke returns Unit.
 */
package galbeBex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HidePreloadCompleteAction extends Lambda implements Function0 {
   public final BitmapPreloader outerPreloader;

   @Override
   public Object invoke() {
      this.clearLoadingState();
      return Unit.INSTANCE;
   }

   public final void clearLoadingState() {
      BitmapPreloader.hideLoading(outerPreloader);
   }

   public HidePreloadCompleteAction(BitmapPreloader preloader) {
      super(0);
      outerPreloader = preloader;
   }
}
