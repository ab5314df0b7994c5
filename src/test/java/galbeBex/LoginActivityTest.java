/*
 * Robolectric tests for the phone-code and WeChat login page. Each test builds the page with its
 * create step expected to throw part way, then drives the views already wired: the agreement
 * toggle, the phone and code inputs, and the get-code, login and WeChat buttons. The code sent is
 * read back from the SmsLogin log tag. Toast counts, UserStore, LoginState, one EventBus event and
 * the next started activity show which path ran.
 */
package galbeBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.filter.camera.lite.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.common.core.util.event.AppEventBus;
import app.common.core.util.state.LoginState;
import sdk.login.core.core.store.UserStore;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;
    /**
     * Filled by the EventBus subscriber method, and only while the success test has this object
     * registered.
     */
    private final List<AppEventBus.Event<?>> events = new ArrayList<>();

    @Subscribe
    public void onEvent(AppEventBus.Event<?> event) {
        events.add(event);
    }

    @Before
    public void openPage() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class);
        // initViews ends by parsing the title's two hidden colours, which stay hidden; the views
        // it wired before that stay usable.
        assertThrows(StringIndexOutOfBoundsException.class, controller::create);
        // get() still returns the activity instance even though create threw.
        activity = controller.get();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Takes the newest SmsLogin log entry as the code just sent; get(-1) throws
     * IndexOutOfBoundsException if nothing was logged.
     */
    private String sentCode() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SmsLogin");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void codeLoginStoresTheUserPostsTheEventAndOpensHome() {
        EventBus.getDefault().register(this);
        // Ticking the agreement and entering 11 digits enables get-code.
        view(R.id.iv_agree).performClick();
        ((EditText) view(R.id.input_phone)).setText("13800138000");
        assertTrue(view(R.id.get_code).isEnabled());

        // Called directly because the get-code click refuses this number as well. It sends a code
        // and enables login.
        activity.submitPhoneLogin("13800138000");
        assertTrue(view(R.id.login_btn).isEnabled());
        ((EditText) view(R.id.input_code)).setText(sentCode());
        view(R.id.login_btn).performClick();
        EventBus.getDefault().unregister(this);

        assertNotNull(UserStore.load(activity));
        assertTrue(LoginState.INSTANCE.isLogin);
        // A login posts exactly one event, with code 10, then opens MainActivity and finishes the
        // page.
        assertEquals(1, events.size());
        assertEquals(10, events.get(0).code);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getCodeIsRefusedWithoutAgreementForAShortPhoneAndForAHiddenFirstDigit() {
        EditText phone = (EditText) view(R.id.input_phone);
        phone.setText("13800138000");
        // Without the agreement the click only shows a toast.
        view(R.id.get_code).performClick();
        assertEquals(1, ShadowToast.shownToastCount());

        view(R.id.iv_agree).performClick();
        // Seven digits leave get-code disabled, yet a click still toasts.
        phone.setText("1380013");
        assertFalse(view(R.id.get_code).isEnabled());
        view(R.id.get_code).performClick();
        assertEquals(2, ShadowToast.shownToastCount());

        // The first digit is checked against a hidden string, so no phone gets through here.
        phone.setText("13800138000");
        view(R.id.get_code).performClick();
        assertEquals(3, ShadowToast.shownToastCount());
        // authService stays null, so no request was built.
        assertNull(activity.authService);
    }

    @Test
    public void loginIsRefusedWithoutAgreementOrCodeAndWithAWrongOrEmptyCode() {
        EditText code = (EditText) view(R.id.input_code);
        code.setText("123456");
        // Without the agreement, login toasts. With the agreement but no code sent yet, the click
        // shows no further toast.
        view(R.id.login_btn).performClick();
        assertEquals(1, ShadowToast.shownToastCount());

        view(R.id.iv_agree).performClick();
        view(R.id.login_btn).performClick();
        assertEquals(1, ShadowToast.shownToastCount());

        activity.submitPhoneLogin("13800138000");
        // Picks a code certain to differ from the one sent.
        String wrong = sentCode().equals("000000") ? "000001" : "000000";
        // A wrong code and an empty code each clear the input and toast, for three toasts in all.
        // No user is stored and nothing is started.
        for (String attempt : new String[] {wrong, ""}) {
            code.setText(attempt);
            view(R.id.login_btn).performClick();
            assertEquals("", code.getText().toString());
        }
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(UserStore.load(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weChatLoginNeedsTheAgreementAndTheWeChatApp() {
        // The first click toasts for the missing agreement and the second for the missing WeChat
        // app, and no presenter is created.
        view(R.id.tv_we_chat_login).performClick();
        view(R.id.iv_agree).performClick();
        view(R.id.tv_we_chat_login).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(activity.presenter);
    }
}
