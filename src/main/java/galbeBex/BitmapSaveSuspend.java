package galbeBex;

import android.graphics.Bitmap;

import app.core.common.support.StringDecoder;
import app.core.common.support.media.image.BitmapSaver;

import u89ceu58d2u86c8u5e4a.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.u7ed0u5c72u867bu5955u9072;

import u92abu5129.u565cu6185u6241u8399u62feu50e2u9043u8b56u5decu52fcu802du9ea0_2;
import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.u9673u8f1bu5999u7a9eu96dau92b9u54a1u5331u68c4u4fd1u7dcb_2;
import u92abu5129.u75f2u8258u6aea.u70cau79adu5e9c.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d;
import u92abu5129.u75f2u8258u6aea.u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2;
import u92abu5129.u75f2u8258u6aea.u9551u77ecu5c33u69e7u5296u5274u6c45u52d2.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.u5749u7769u8714u9963u77a7u9457u7138_2;
import u92abu5129.u75f2u8258u6aea.u9551u77ecu5c33u69e7u5296u5274u6c45u52d2.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.u8c30u9dc6u919fu6d23u904fu92b5;
import u92abu5129.u92abu5129_2;

public final class BitmapSaveSuspend extends u5749u7769u8714u9963u77a7u9457u7138_2 implements u9673u8f1bu5999u7a9eu96dau92b9u54a1u5331u68c4u4fd1u7dcb_2<u7ed0u5c72u867bu5955u9072, u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<? super Boolean>, Object> {
   public int label;
   public final Bitmap bitmap;

   @Override
   public final Object invokeSuspend(Object result) {
      u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.廒礎濻傎辬蹑厗肍();
      if (label != 0) {
         throw new IllegalStateException(StringDecoder.decode(""));
      } else {
         u565cu6185u6241u8399u62feu50e2u9043u8b56u5decu52fcu802du9ea0_2.谰鷆醟洣遏銵(result);
         Boolean saved = u8c30u9dc6u919fu6d23u904fu92b5.盂灁袾圠猁祦绑亿鰨靘覀(BitmapSaver.saveBitmap(bitmap));
         return saved;
      }
   }

   public BitmapSaveSuspend(Bitmap bitmap, u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<? super BitmapSaveSuspend> completion) {
      super(2, (u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2) completion);
      this.bitmap = bitmap;
   }

   @Override
   public final u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<u92abu5129_2> create(Object value, u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<?> completion) {
      return (u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2)(new BitmapSaveSuspend(bitmap, (u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2)completion));
   }

   @Override
   public final Object invoke(u7ed0u5c72u867bu5955u9072 scope, u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<? super Boolean> completion) {
      return ((BitmapSaveSuspend)(Object)create(scope, completion)).invokeSuspend(u92abu5129_2.盂灁袾圠猁祦绑亿鰨靘覀);
   }
}
