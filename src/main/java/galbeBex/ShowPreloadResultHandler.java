/*
 * One-argument callback that ConditionalPreloadAction passes to loadAndShow; it casts the incoming
 * result to AdLoader, shows the preloader's loading state, stores the loader in PreloadResultStore
 * under that preloader, then sets its loading flag to true.
 */
package galbeBex;

import app.core.common.support.preload.AdLoader;
import app.core.common.support.preload.PreloadResultStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowPreloadResultHandler extends Lambda implements Function1 {
   public final BitmapPreloader outerPreloader;

   @Override
   public Object invoke(Object result) {
      this.applyResult((AdLoader)result);
      return Unit.INSTANCE;
   }

   public final void applyResult(AdLoader loader) {
      BitmapPreloader.showLoading(outerPreloader);
      PreloadResultStore.storeResult(outerPreloader, loader);
      BitmapPreloader.setLoading(outerPreloader, true);
   }

   public ShowPreloadResultHandler(BitmapPreloader preloader) {
      super(1);
      outerPreloader = preloader;
   }
}
