/*
 * Stand-in for billing: the VIP goods and order server and WeChat Pay. Neither is here, so it sells no
 * goods, WeChat counts as not installed and every payment it is handed answers cancelled (WeChat's
 * user-cancel code); only a test's call hands it goods, installs WeChat or has it answer another code.
 */
package billing;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VipBilling {
    public static final VipBilling INSTANCE = new VipBilling();

    private static String goods = "[]";
    private static int answer = BaseResp.ErrCode.ERR_USER_CANCEL;
    private static boolean weChatInstalled;

    /** Only a test calls this: the goods groups the server sells. */
    public static void sellForTest(JSONArray groups) {
        goods = groups.toString();
    }

    /** Only a test calls this: the code that the next payments answer. */
    public static void answerForTest(int errCode) {
        answer = errCode;
    }

    /** Only a test calls this. */
    public static void installWeChatForTest(boolean installed) {
        weChatInstalled = installed;
    }

    public boolean isWeChatInstalled() {
        return weChatInstalled;
    }

    public JSONArray loadGoods() {
        try {
            return new JSONArray(goods);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void pay(PayReq request, Function1<BaseResp, Unit> onResp) {
        PayResp resp = new PayResp();
        resp.errCode = answer;
        resp.extData = request.extData;
        onResp.invoke(resp);
    }
}
