/*
 * Feeds response statuses with given codes to the error notice companion and reads the toast that
 * results. toastFor clears earlier toasts, hands a status and the companion's delegate to
 * handleErrorCode, then idles the main looper so the posted toast is shown. Each listed code maps
 * to its own string resource, and code 200 shows none. Two request handlers show their own text or
 * the shared one.
 */
package app.main.Provider.data.remote.api.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.myxjandroid.cameraorpcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.main.Provider.data.model.ResponseStatus;

@RunWith(RobolectricTestRunner.class)
public class ErrorNoticeTest {
    private final Application application = ApplicationProvider.getApplicationContext();
    private final ErrorNotices.Companion holder = ErrorNotices.INSTANCE;

    /**
     * Resetting first means a null result shows that this call posted no toast, rather than
     * reading one left over from an earlier code.
     */
    private String toastFor(int code) {
        ShadowToast.reset();
        holder.handleErrorCode(new ResponseStatus(code), holder.delegate());
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void handleErrorCodeShowsTheNoticeOfEachStatusCode() {
        assertEquals(application.getString(R.string.face_fusion_408_error_msg), toastFor(408));
        assertEquals(application.getString(R.string.face_fusion_604_error_msg), toastFor(604));
        assertEquals(application.getString(R.string.face_fusion_400_error_msg), toastFor(400));
        assertEquals(application.getString(R.string.face_fusion_407_error_msg), toastFor(407));
        assertEquals(application.getString(R.string.face_fusion_41101_error_msg), toastFor(41101));
        assertEquals(application.getString(R.string.face_fusion_41105_error_msg), toastFor(41105));
        assertEquals(application.getString(R.string.face_fusion_90000_error_msg), toastFor(90000));
        assertNull(toastFor(200));
    }

    @Test
    public void requestNoticesShowTheTextOfTheAnswersCode() {
        ShadowToast.reset();
        // Code 410 through the record-result handler uses its own message resource.
        holder.faceRecordResultReset(new ResponseStatus(410), holder.delegate());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(application.getString(R.string.changeface_record_result_410_error_msg),
                ShadowToast.getTextOfLatestToast());

        // There is no reset before this call, so the check relies on the upload handler posting a
        // new toast for 408. It shows the same text handleErrorCode gives that code.
        holder.uploadImage(new ResponseStatus(408), holder.delegate());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(application.getString(R.string.face_fusion_408_error_msg), ShadowToast.getTextOfLatestToast());
    }
}
