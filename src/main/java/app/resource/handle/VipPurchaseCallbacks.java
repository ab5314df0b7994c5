package app.resource.handle;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.chaos.plugin.iap.api.IAPCommonApi;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.trade.lazyprofit.bean.VipGoods;
import com.trade.lazyprofit.bean.VipGoodsGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.briromex.store.data.VipStoreData;
import app.cache.pages.fetch.GsonKt;
import app.codec.json.AccountModule;
import app.codec.json.EquityManager;
import app.resource.common.R;
import app.resource.common.log.JsonCodec;
import app.resource.common.utils.wx.WxCheckCallback;
import app.resource.handle.payment.PaymentCancelLauncher;
import app.resource.handle.payment.PaymentCancelToastAction;
import billing.VipBilling;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A VIP purchase: loads the goods (and keeps them in the VIP store), checks that WeChat can pay, pays
 * for the goods of the asked equity and, once paid, applies them to the user's equities. What stops it
 * reaches the callback as (tag, message, detail, retryable); a cancel also reaches both listeners.
 */
public final class VipPurchaseCallbacks {
    /** The web page's action that buys the goods of the call's equityId. */
    public static final String PAY = "pay";
    private final Context context;
    private final VipBilling goodsLoader = VipBilling.INSTANCE;
    private boolean busy;

    public VipPurchaseCallbacks(Context context) {
        this.context = context;
    }

    public static void setBusy(VipPurchaseCallbacks owner, boolean busy) {
        owner.busy = busy;
    }

    public static VipBilling getGoodsLoader(VipPurchaseCallbacks owner) {
        return owner.goodsLoader;
    }

    public void purchase(String tag, String equityId, Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> callback,
            Function0<Unit> onPaid) throws InterruptedException {
        if (busy) {
            return;
        }
        VipGoods goods = findGoods(BuildersKt.runBlocking(Dispatchers.getIO(), new VipGoodsLoadContinuation(this, null)), equityId);
        String payFailed = context.getString(R.string.cm_vip_pay_fail);
        if (goods == null) {
            busy = false;
            new VipPurchaseCallbacks$2(callback, tag, payFailed).invoke(equityId);
            return;
        }
        if (!canPay(new VipPurchaseCallbacks$1(context, callback, tag))) {
            busy = false;
            return;
        }
        PayReq request = new PayReq();
        request.appId = AccountModule.instance.config.getAppId();
        request.extData = goods.getEquityId();
        goodsLoader.pay(request, resp -> {
            busy = false;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EquityManager.INSTANCE.applyVipGoods(goods);
                onPaid.invoke();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                new PaymentCancelToastAction(context, callback, tag).invoke();
                new PaymentCancelLauncher(context.getString(R.string.cm_vip_pay_cancel)).invoke();
            } else {
                new VipPurchaseCallbacks$2(callback, tag, payFailed).invoke(resp.errStr);
            }
            return Unit.INSTANCE;
        });
    }

    /** The web bridge's handler of PAY: what stops the purchase goes to the purchase's log, done runs once paid. */
    public Unit pay(Activity activity, JSONObject json, IAPCommonApi.IAPCallback iapCallback, Function0<Unit> done) {
        try {
            purchase(PAY, json.optString("equityId"), (tag, message, detail, retryable) -> {
                JsonCodec.log(tag, message + " " + detail + " retryable " + retryable);
                return Unit.INSTANCE;
            }, done);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return Unit.INSTANCE;
    }

    // Keeps the loaded goods in the VIP store and finds those of the equity.
    private static VipGoods findGoods(JSONArray array, String equityId) {
        List<VipGoodsGroup> groups = GsonKt.selectGson(false).fromJson(array.toString(), new VipPurchaseCallbacks$3$1().getType());
        List<VipGoods> goods = new ArrayList<>();
        for (VipGoodsGroup group : groups) {
            goods.addAll(group.getGoods());
        }
        VipStoreData.INSTANCE.decode(array);
        VipStoreData.INSTANCE.delegate(goods);
        for (VipGoods item : goods) {
            if (item.getEquityId().equals(equityId)) {
                return item;
            }
        }
        return null;
    }

    private boolean canPay(WxCheckCallback check) {
        if (!goodsLoader.isWeChatInstalled()) {
            check.onWxNotInstalled();
            return false;
        }
        if (context.getSystemService(ConnectivityManager.class).getActiveNetwork() == null) {
            check.onNetError();
            return false;
        }
        return true;
    }
}
