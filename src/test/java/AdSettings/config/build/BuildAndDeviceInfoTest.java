/*
 * Checks, under Robolectric, the build facts a BaseBuildInfo supplies by itself and the JSON and
 * locale text that DeviceInfo builds. The first test overrides only the getters below, each
 * returning null, so the version code, version name and revision it reads come from the base class
 * and RevisionUtil. The second test fills an empty JSONObject and then switches the emulated
 * locale.
 */
package AdSettings.config.build;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.core.Provider.info.device.DeviceInfo;

@RunWith(RobolectricTestRunner.class)
public class BuildAndDeviceInfoTest {
    @Test
    public void buildInfoAndRevisionComeFromTheAppsPackageInfo() {
        // None of these overrides touches the version getters, so they keep BaseBuildInfo's own
        // behaviour.
        BuildInfo info = new BaseBuildInfo() {
            public String getChannel() { return null; }
            public String getPackageName() { return null; }
            public List<String> getTags() { return null; }
            public String getFlavor() { return null; }
            public String getBuildType() { return null; }
            public String getViewName() { return null; }
            public String getBrand() { return null; }
        };

        // 1 and "1.0" are the values the test expects from the app's package info under
        // Robolectric.
        assertEquals(1, info.getVersionCode());
        assertEquals("1.0", info.getVersionName());
        assertEquals(1L, RevisionUtil.revisionOf(BuildChannel.DEFAULT));
    }

    @Test
    public void deviceInfoEndsWithOneEntryAndTheLocaleDropsAnEmptyCountry() throws Exception {
        JSONObject json = new JSONObject();
        DeviceInfo.addAppInfo(json);
        // every key is hidden (""), so the last value put stays
        assertEquals(1, json.length());
        // The one entry left holds the SDK level, so that is the last value addAppInfo puts.
        assertEquals(Build.VERSION.SDK_INT, json.getInt(""));

        // The runner's default locale has a country, so it gives "en_US".
        assertEquals("en_US", DeviceInfo.getLocaleString());
        RuntimeEnvironment.setQualifiers("fr");
        // With only the "fr" language qualifier the country is empty, and the string drops it
        // along with its underscore.
        assertEquals("fr", DeviceInfo.getLocaleString());
    }
}
