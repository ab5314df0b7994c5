package galbeBex;

import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980;
import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13.u7f2cu6a04u7e25u82feu51f9u6962u9022u5bb0u60eeu5b1f_2;
import u92abu5129.u92abu5129_2;

public final class ConditionalPreloadAction extends u7f2cu6a04u7e25u82feu51f9u6962u9022u5bb0u60eeu5b1f_2 implements u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980 {
   public final boolean shouldShow;
   public final BitmapPreloader outerPreloader;

   @Override
   public Object invoke() {
      this.runIfNeeded();
      return u92abu5129_2.盂灁袾圠猁祦绑亿鰨靘覀;
   }

   public final void runIfNeeded() {
      // without a show request and nothing cached, only the load is scheduled
      if (!shouldShow && !BitmapPreloader.isCached(outerPreloader)) {
         BitmapPreloader.scheduleLoad(outerPreloader);
      } else {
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
