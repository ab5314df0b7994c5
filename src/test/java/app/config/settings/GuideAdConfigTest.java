package app.config.settings;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.settings.settings.settings.guide.ActionRegistry;

@RunWith(RobolectricTestRunner.class)
public class GuideAdConfigTest {
    @Test
    public void bundledConfigNamesNoAd() {
        assertNull(ActionRegistry.INSTANCE.getAdId("x"));
        assertNull(ActionRegistry.INSTANCE.getAdConfig("x"));
    }
}
