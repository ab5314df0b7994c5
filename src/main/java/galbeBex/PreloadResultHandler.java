package galbeBex;

import app.core.common.support.preload.AdLoader;
import app.core.common.support.preload.PreloadResultStore;

import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.u5749u7769u8714u9963u77a7u9457u7138_2;
import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13.u7f2cu6a04u7e25u82feu51f9u6962u9022u5bb0u60eeu5b1f_2;
import u92abu5129.u92abu5129_2;

public final class PreloadResultHandler extends u7f2cu6a04u7e25u82feu51f9u6962u9022u5bb0u60eeu5b1f_2 implements u5749u7769u8714u9963u77a7u9457u7138_2 {
   public final BitmapPreloader outerPreloader;

   @Override
   public Object invoke(Object result) {
      this.applyResult((AdLoader)result);
      return u92abu5129_2.盂灁袾圠猁祦绑亿鰨靘覀;
   }

   public final void applyResult(AdLoader loader) {
      BitmapPreloader.showLoading(outerPreloader);
      PreloadResultStore.storeResult(outerPreloader, loader);
      BitmapPreloader.setLoading(outerPreloader, true);
   }

   public PreloadResultHandler(BitmapPreloader preloader) {
      super(1);
      outerPreloader = preloader;
   }
}
