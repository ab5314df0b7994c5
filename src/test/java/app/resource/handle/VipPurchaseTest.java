/*
 * Drives VipPurchaseCallbacks.purchase, with VipBilling's static test hooks choosing the goods on
 * sale, whether WeChat counts as installed and what the payment answers. buy keeps each failure
 * answer as a list of tag, message, detail and retryable, and counts success callbacks in paid.
 * The cases run from nothing on sale, through a missing app and a cancel that also reaches two
 * registered listeners, to a pay call routed from IAPPlugin and a paid answer that records the
 * goods in EquityManager.
 */
package app.resource.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.chaos.plugin.iap.IAPPlugin;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.briromex.store.data.VipStoreData;
import app.codec.json.EquityManager;
import app.resource.common.R;
import app.resource.handle.base.AdLoader2;
import app.resource.handle.base.BaseCameraFragment;
import billing.VipBilling;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<List<Object>> answers = new ArrayList<>();
    private int paid;

    @After
    public void tearDown() {
        // Goes back to nothing on sale, a cancel answer and no app, the state
        // withoutGoodsOrWeChatNothingIsPaid starts from, since these hooks outlive a test.
        VipBilling.sellForTest(new JSONArray());
        VipBilling.answerForTest(BaseResp.ErrCode.ERR_USER_CANCEL);
        VipBilling.installWeChatForTest(false);
        // the goods a test paid for are not left to the next test
        EquityManager.INSTANCE.reset();
    }

    private void buy(String equityId) throws InterruptedException {
        // The first lambda takes each failure answer and the second runs once per success; both
        // return Unit to fit Kotlin's function types.
        new VipPurchaseCallbacks(context).purchase("page", equityId, (tag, message, detail, retryable) -> {
            answers.add(List.of(tag, message, detail, retryable));
            return Unit.INSTANCE;
        }, () -> {
            paid++;
            return Unit.INSTANCE;
        });
    }

    private static void sellMonth() throws JSONException {
        // org.json accepts the unquoted keys and single quotes; the month item's equityName is
        // what onlyATestsPaidAnswerAppliesTheGoods looks up.
        VipBilling.sellForTest(new JSONArray(
                "[{goods:[{equityId:'m1',equityName:'vip_pay_month',equityDurationType:1,days:30}]}]"));
    }

    @Test
    public void withoutGoodsOrWeChatNothingIsPaid() throws Exception {
        buy("m1");
        // With nothing on sale, the detail is the requested equity id and the answer is not
        // retryable.
        assertEquals(List.of("page", context.getString(R.string.cm_vip_pay_fail), "m1", false), answers.get(0));

        sellMonth();
        buy("m1");
        String notInstalled = context.getString(R.string.cm_vip_wx_app_not_install);
        // Once goods exist, a missing app puts the not-installed text in both message and detail.
        assertEquals(List.of("page", notInstalled, notInstalled, false), answers.get(1));
        assertEquals("m1", VipStoreData.INSTANCE.vipGoods().get(0).getEquityId());
        assertEquals(0, paid);
    }

    @Test
    public void aCancelledPaymentAnswersThePageAndBothListeners() throws Exception {
        List<String> heard = new ArrayList<>();
        BaseCameraFragment.instance.addListener(message -> {
            heard.add("first " + message);
            return Unit.INSTANCE;
        });
        AdLoader2.handler.addListener(message -> {
            heard.add("second " + message);
            return Unit.INSTANCE;
        });
        sellMonth();
        VipBilling.installWeChatForTest(true);

        buy("m1");

        String cancelled = context.getString(R.string.cm_vip_pay_cancel);
        assertEquals(List.of("page", cancelled, "", true), answers.get(0));
        // Both listeners are expected to hear the cancel, in the order they were added.
        assertEquals(List.of("first " + cancelled, "second " + cancelled), heard);
        assertEquals(0, paid);
    }

    @Test
    public void thePagesPayRunsThePurchaseThroughTheHandlerTheAppRegistered() throws Exception {
        new IAPPlugin(Robolectric.setupActivity(Activity.class)).call("pay", "{equityId:'m1'}");

        // Nothing is on sale here, so the pay call fails, and its log line joins tag, message,
        // equity id and retryable flag.
        String failed = "pay " + context.getString(R.string.cm_vip_pay_fail) + " m1 retryable false";
        assertTrue(ShadowLog.getLogsForTag("VipPurchase").stream().anyMatch(log -> log.msg.equals(failed)));
        assertTrue(ShadowLog.getLogsForTag("IAPPlugin").isEmpty());
    }

    @Test
    public void onlyATestsPaidAnswerAppliesTheGoods() throws Exception {
        sellMonth();
        VipBilling.installWeChatForTest(true);
        VipBilling.answerForTest(BaseResp.ErrCode.ERR_OK);

        buy("m1");

        assertEquals(1, paid);
        assertTrue(answers.isEmpty());
        assertNotNull(EquityManager.INSTANCE.findEquity("vip_pay_month"));
    }
}
