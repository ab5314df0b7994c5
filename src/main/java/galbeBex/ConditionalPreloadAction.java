/*
 * Zero-argument callback that either only schedules a bitmap load or loads and shows it, chosen
 * from the show flag and whether the preloader already has a cached result.
 */
package galbeBex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConditionalPreloadAction extends Lambda implements Function0 {
   public final boolean shouldShow;
   public final BitmapPreloader outerPreloader;

   @Override
   public Object invoke() {
      this.runIfNeeded();
      return Unit.INSTANCE;
   }

   public final void runIfNeeded() {
      // without a show request and nothing cached, only the load is scheduled
      if (!shouldShow && !BitmapPreloader.isCached(outerPreloader)) {
         BitmapPreloader.scheduleLoad(outerPreloader);
      } else {
         // Otherwise the flag goes on to loadAndShow, with ShowPreloadResultHandler applying the
         // AdLoader result and HidePreloadCompleteAction clearing the loading state.
         BitmapPreloader preloader = outerPreloader;
         BitmapPreloader.loadAndShow(preloader, shouldShow, new ShowPreloadResultHandler(preloader), new HidePreloadCompleteAction(outerPreloader));
      }
   }

   public ConditionalPreloadAction(boolean show, BitmapPreloader preloader) {
      super(0);
      shouldShow = show;
      outerPreloader = preloader;
   }
}
