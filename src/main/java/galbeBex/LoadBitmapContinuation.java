package galbeBex;

import android.graphics.Bitmap;

import app.main.core.common.StringDecoder;
import app.main.core.common.ads.AdOffset;
import app.main.core.common.ads.loader.AdLoader2;

import u89ceu58d2u86c8u5e4a.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.u7ed0u5c72u867bu5955u9072;
import u89ceu58d2u86c8u5e4a.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.u9335u667cu8f14u7e76u5abcu8d83;

import u92abu5129.u565cu6185u6241u8399u62feu50e2u9043u8b56u5decu52fcu802du9ea0_2;
import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980;
import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.u9673u8f1bu5999u7a9eu96dau92b9u54a1u5331u68c4u4fd1u7dcb_2;
import u92abu5129.u75f2u8258u6aea.u70cau79adu5e9c.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d;
import u92abu5129.u75f2u8258u6aea.u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2;
import u92abu5129.u75f2u8258u6aea.u9551u77ecu5c33u69e7u5296u5274u6c45u52d2.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.u5749u7769u8714u9963u77a7u9457u7138_2;
import u92abu5129.u92abu5129_2;

public final class LoadBitmapContinuation extends u5749u7769u8714u9963u77a7u9457u7138_2 implements u9673u8f1bu5999u7a9eu96dau92b9u54a1u5331u68c4u4fd1u7dcb_2<u7ed0u5c72u867bu5955u9072, u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<? super u92abu5129_2>, Object> {
    public final Bitmap $bitmap;
    public final BitmapPreloader $cacheOwner;
    public final u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980<u92abu5129_2> $pageSource;
    public int label;

    public LoadBitmapContinuation(BitmapPreloader bitmapPreloader, u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980<u92abu5129_2> callback, Bitmap bitmap, u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<? super LoadBitmapContinuation> continuation) {
        this.$cacheOwner = bitmapPreloader;
        this.$pageSource = callback;
        this.$bitmap = bitmap;
        super(2, (u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.廒礎濻傎辬蹑厗肍();
        String str;
        // Resume at the step recorded in label
        switch (this.label) {
            case 0:
                u565cu6185u6241u8399u62feu50e2u9043u8b56u5decu52fcu802du9ea0_2.谰鷆醟洣遏銵(obj);
                this.label = 1;
                obj = u89ceu58d2u86c8u5e4a.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.u565cu6185u6241u8399u62feu50e2u9043u8b56u5decu52fcu802du9ea0_2.婶嶗庢薸莮橶倶痷姓鏴臅(u9335u667cu8f14u7e76u5abcu8d83.谰鷆醟洣遏銵(), new BitmapSaveSuspend(this.$bitmap, null), this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                if (!((Boolean) obj).booleanValue()) {
                    BitmapPreloader.handleCheckFailed(this.$cacheOwner);
                    return u92abu5129_2.盂灁袾圠猁祦绑亿鰨靘覀;
                }
                this.label = 2;
                obj = u89ceu58d2u86c8u5e4a.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.u565cu6185u6241u8399u62feu50e2u9043u8b56u5decu52fcu802du9ea0_2.婶嶗庢薸莮橶倶痷姓鏴臅(u9335u667cu8f14u7e76u5abcu8d83.谰鷆醟洣遏銵(), new SaveBitmapContinuation(this.$cacheOwner, this.$bitmap, null), this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                str = (String) obj;
                break;
            case 1:
                u565cu6185u6241u8399u62feu50e2u9043u8b56u5decu52fcu802du9ea0_2.谰鷆醟洣遏銵(obj);
                if (!((Boolean) obj).booleanValue()) {
                    BitmapPreloader.handleCheckFailed(this.$cacheOwner);
                    return u92abu5129_2.盂灁袾圠猁祦绑亿鰨靘覀;
                }
                this.label = 2;
                obj = u89ceu58d2u86c8u5e4a.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.u565cu6185u6241u8399u62feu50e2u9043u8b56u5decu52fcu802du9ea0_2.婶嶗庢薸莮橶倶痷姓鏴臅(u9335u667cu8f14u7e76u5abcu8d83.谰鷆醟洣遏銵(), new SaveBitmapContinuation(this.$cacheOwner, this.$bitmap, null), this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                str = (String) obj;
                break;
            case 2:
                u565cu6185u6241u8399u62feu50e2u9043u8b56u5decu52fcu802du9ea0_2.谰鷆醟洣遏銵(obj);
                str = (String) obj;
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(""));
        }
        // Only a non-empty path is applied
        if (str != null && str.length() != 0) {
            BitmapPreloader.applySavedPath(this.$cacheOwner, str);
            AdOffset.Companion.getInstance().updatePath(str);
            AdLoader2 adLoader = BitmapPreloader.getAdLoader(this.$cacheOwner);
            if (adLoader != null) {
                adLoader.refresh();
            }
        }
        this.$pageSource.invoke();
        return u92abu5129_2.盂灁袾圠猁祦绑亿鰨靘覀;
    }

    @Override
    public final u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<u92abu5129_2> create(Object value, u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<?> completion) {
        return (u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<u92abu5129_2>) (u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2) new LoadBitmapContinuation(this.$cacheOwner, this.$pageSource, this.$bitmap, (u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2) completion);
    }

    @Override
    public final Object invoke(u7ed0u5c72u867bu5955u9072 coroutineScope, u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13_2<? super u92abu5129_2> continuation) {
        return ((LoadBitmapContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(u92abu5129_2.盂灁袾圠猁祦绑亿鰨靘覀);
    }
}
