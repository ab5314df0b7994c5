/*
 * Stand-in for the sign-in SDK's WeChat login, handed on to the WeChat open SDK: it asks the
 * WeChat app for an auth code. The exchange of that code for a user needs the sign-in server,
 * which is not here, so only a refused request reaches the callback.
 */
package sdk.login.core.module;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import sdk.login.core.core.module.AuthCallback;

public final class WeChatLoginHelper {
    public static final int ERROR_NOT_SENT = -1;
    private final IWXAPI api;

    public WeChatLoginHelper(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, null, true);
    }

    public void login(AuthCallback callback) {
        callback.onPrePrepare(0);
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        if (!api.sendReq(request)) {
            callback.onLoginFailed(ERROR_NOT_SENT, "WeChat did not take the request");
        }
    }

    public void release() {
        api.detach();
    }
}
