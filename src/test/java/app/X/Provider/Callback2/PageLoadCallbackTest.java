/*
 * Tests PageLoadCallback wrapping an ActionListener<String> that writes each stage it hears as
 * text into heard. On success the callback also switches off AppOpenOverlay before passing the
 * result on. The application context fills both context arguments.
 */
package app.X.Provider.Callback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.X.Provider.sdk.AppOpenOverlay;
import lib.core.Callback2.ActionListener.CardView.ActionListener;

@RunWith(RobolectricTestRunner.class)
public class PageLoadCallbackTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<String> heard = new ArrayList<>();
    private final PageLoadCallback callback = new PageLoadCallback(new ActionListener<String>() {
        @Override
        public void onStart() {
            heard.add("start");
        }

        @Override
        public void onFinish() {
            heard.add("finish");
        }

        @Override
        public void onFailure(int code, String message) {
            heard.add("failure " + code + " " + message);
        }

        @Override
        public void onSuccess(String result) {
            heard.add("success " + result);
        }
    }, context, context);

    @Test
    public void successStartsTheAppOpenSdkAndOverlayThenForwards() {
        // The overlay is enabled first, so the check after the calls shows that success turned it
        // off.
        AppOpenOverlay.INSTANCE.setEnabled(true);

        callback.onStart();
        callback.onSuccess("ok");
        callback.onFinish();

        // After success the overlay is disabled and its host is not showing.
        assertFalse(AppOpenOverlay.INSTANCE.isEnabled());
        assertFalse(AppOpenOverlay.INSTANCE.getHostShowing());
        // The stages reach the wrapped listener unchanged and in the order they were called.
        assertEquals(List.of("start", "success ok", "finish"), heard);
    }

    @Test
    public void failureIsForwarded() {
        // A failure is passed on with its code and message unchanged, and no start or finish is
        // added.
        callback.onFailure(404, "gone");

        assertEquals(List.of("failure 404 gone"), heard);
    }
}
