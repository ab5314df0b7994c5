/*
 * Turns the two failure outcomes of a WeChat check into one call on a stored four-argument
 * callback. Each call passes the stored tag, a localized message read from context resources, a
 * detail string and a Boolean. A missing app sends the message as both text and detail with false.
 * A network error sends a separate detail string with true.
 */
package app.resource.handle;

import android.content.Context;

import app.codec.common.json.StringDecoder;
import app.resource.common.R;
import app.resource.common.log.JsonCodec;
import app.resource.common.utils.wx.WxCheckCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class VipPurchaseCallbacks$1 implements WxCheckCallback {

    public final Context context;

    public final String tag;

    /**
     * Arguments are passed in the order tag, message, detail, flag.
     */
    public final Function4<String, String, String, Boolean, Unit> callback;

    public VipPurchaseCallbacks$1(Context context, Function4<? super String, ? super String, ? super String, ? super Boolean, Unit> callback, String tag) {
        this.context = context;
        // The cast only narrows the generic wildcards; it is the same object at runtime.
        this.callback = (Function4<String, String, String, Boolean, Unit>) callback;
        this.tag = tag;
    }

    @Override
    public void onWxNotInstalled() {
        JsonCodec.log(StringDecoder.decode(""), StringDecoder.decode(""));
        String wxErrCodeParse = this.context.getString(R.string.cm_vip_wx_app_not_install);
        // The same localized text is passed as both message and detail.
        this.callback.invoke(this.tag, wxErrCodeParse, wxErrCodeParse, Boolean.FALSE);
    }

    @Override
    public void onNetError() {
        JsonCodec.log(StringDecoder.decode(""), StringDecoder.decode(""));
        String wxErrCodeParse = this.context.getString(R.string.cm_vip_net_not_ok);
        // TRUE here sets the network case apart from the missing-app path, which passes FALSE.
        this.callback.invoke(this.tag, wxErrCodeParse, StringDecoder.decode(""), Boolean.TRUE);
    }
}
