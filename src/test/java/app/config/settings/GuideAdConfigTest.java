/*
 * Checks that the GuideAdConfig singleton, with its bundled config, returns null for both the ad
 * id and the ad config of the key "x".
 */
package app.config.settings;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.settings.settings.settings.guide.GuideAdConfig;

@RunWith(RobolectricTestRunner.class)
public class GuideAdConfigTest {
    @Test
    public void bundledConfigNamesNoAd() {
        assertNull(GuideAdConfig.INSTANCE.getAdId("x"));
        assertNull(GuideAdConfig.INSTANCE.getAdConfig("x"));
    }
}
