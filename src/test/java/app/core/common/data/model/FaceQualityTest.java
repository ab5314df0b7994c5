/*
 * Parses a face-quality JSON with Gson and checks that getHint returns the message for whichever
 * of brightness, completeness and sharpness scores lowest.
 */
package app.core.common.data.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceQualityTest {
    private static String hint(int brightness, int completeness, int sharpness) {
        // Overall and pass scores stay fixed at 70 and 60, and completeness sits inside a nested
        // object, so only the three sub-scores vary.
        String json = "{\"score\": 70, \"passScore\": 60, \"brightness\": " + brightness
                + ", \"completeness\": {\"score\": " + completeness + "}, \"sharpness\": " + sharpness + "}";
        return new Gson().fromJson(json, FaceQuality.class).getHint();
    }

    @Test
    public void hintNamesTheWeakestScore() {
        // With 80, 90 and 40, sharpness is lowest; with 30, 90 and 40, brightness is lowest; with
        // 80, 20 and 40, completeness is lowest.
        assertEquals("Hold still: the face is not sharp", hint(80, 90, 40));
        assertEquals("Find better light: the face is too dark or too bright", hint(30, 90, 40));
        assertEquals("Show the whole face in the frame", hint(80, 20, 40));
    }
}
