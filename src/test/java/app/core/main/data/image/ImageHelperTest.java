/*
 * Runs ImageHelper's upload, label query and compression calls against a local ImageApiServer that
 * keeps its files in a per-test folder under the app cache. startServer creates a new folder and
 * server before each test, and stopServer stops the server afterwards, so stored names from one
 * test never show up in another. writeJpeg produces blank RGB JPEGs of a chosen size as input. The
 * tests check the stored file's dimensions, the label listing, ApiException on a stopped server or
 * an empty base address, and the power-of-two sample-size arithmetic.
 */
package app.core.main.data.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import app.core.Provider.model.data.Entry;
import app.core.main.data.model.ApiException;
import app.net.core.url.ApiUrls;
import server.ImageApiServer;
import storage.settings.core.KeyValueStore;

@RunWith(RobolectricTestRunner.class)
public class ImageHelperTest {
    private final Application application = ApplicationProvider.getApplicationContext();
    private File folder;
    private ImageApiServer server;

    @Before
    public void startServer() throws Exception {
        // The nanoTime suffix keeps each test's folder separate within the shared cache directory.
        folder = new File(application.getCacheDir(), "test-" + System.nanoTime());
        server = new ImageApiServer(new File(folder, "server"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String writeJpeg(String name, int width, int height) throws Exception {
        File file = new File(folder, name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file.getPath();
    }

    @Test
    public void uploadLeavesTheDownscaledJpegOnTheServerAndAnswersItsName() throws Exception {
        // A 2400 by 1200 photo is expected to reach the server halved to 1200 by 600.
        String photo = writeJpeg("photo.jpg", 2400, 1200);

        String stored = ImageHelper.INSTANCE.uploadImageByType("1", photo, null, 7, true);

        // The name returned by the upload is a path relative to the server's storage folder.
        File onServer = new File(new File(folder, "server"), stored);
        assertTrue(stored, onServer.isFile());
        BufferedImage image = ImageIO.read(onServer);
        assertEquals(1200, image.getWidth());
        assertEquals(600, image.getHeight());
        // the compressed copy is the source path less its last character (its suffix is hidden)
        assertTrue(new File(photo.substring(0, photo.length() - 1)).isFile());
    }

    @Test
    public void aCallWithoutAFileGetsTheNamesTheServerHolds() throws Exception {
        String stored = ImageHelper.INSTANCE.uploadImageWithId(3, writeJpeg("a.jpg", 2400, 1200), null, true);

        // After one upload the query lists exactly one entry, keyed by the name the upload
        // returned.
        List<Entry> labels = ImageHelper.INSTANCE.queryLabels("cat").getItems();

        assertEquals(1, labels.size());
        assertEquals(stored, labels.get(0).getKey());
    }

    @Test
    public void aStoppedServerOrNoStoredAddressFailsWithAdOffset() throws Exception {
        String photo = writeJpeg("b.jpg", 100, 100);
        // The server is stopped before the upload, so the connection failure must surface as
        // ApiException rather than a raw IO error.
        server.stop();
        assertThrows(ApiException.class, () -> ImageHelper.INSTANCE.uploadImageByType("1", photo, null, 1, true));

        // the code names no domain: with nothing stored the address is "/"
        KeyValueStore.instance.prefs(ApiUrls.prefsGroup).edit().clear().commit();
        assertEquals("/", ApiUrls.instance.url());
        // A text request sent to "/" must also fail with ApiException.
        assertThrows(ApiException.class, () -> ImageHelper.INSTANCE.postTextRequest("a", "b", "c", 1));
    }

    @Test
    public void aSmallImageKeepsItsSizeAndTheLimitedCopyIsHalved() throws Exception {
        // compressImage keeps an 800 by 600 image at its own width.
        BufferedImage kept = ImageIO.read(new File(ImageHelper.INSTANCE.compressImage(writeJpeg("s.jpg", 800, 600))));
        assertEquals(800, kept.getWidth());
        BufferedImage halved = ImageIO.read(new File(
                ImageHelper.INSTANCE.compressImageToLimit(writeJpeg("l.jpg", 1500, 1000))));
        assertEquals(750, halved.getWidth());
        assertEquals(500, halved.getHeight());
    }

    @Test
    public void sampleSizesArePowersOfTwoThatBringTheImageDown() {
        ImageHelper helper = ImageHelper.INSTANCE;
        // The expected values all match the smallest power of two that brings the larger side to
        // 2000 or less: 4000 needs 2, 64000 needs 32 (64000/32 is 2000), and 200000 needs 128
        // (200000/64 is 3125, still too big).
        assertEquals(1, helper.calculateSampleSize(2000, 1000));
        assertEquals(2, helper.calculateSampleSize(1000, 4000));
        assertEquals(32, helper.calculateSampleSize(64000, 10));
        assertEquals(64, helper.calculateSampleSize(128000, 10));
        assertEquals(128, helper.calculateSampleSize(200000, 10));
        // The small variant has the same shape with a limit of 1024: 1024 needs 1, 1025 needs 2,
        // 65536/64 is exactly 1024, and 100000 needs 128 because 100000/64 is about 1562.
        assertEquals(1, helper.calculateSmallSampleSize(1024, 10));
        assertEquals(2, helper.calculateSmallSampleSize(1025, 10));
        assertEquals(64, helper.calculateSmallSampleSize(65536, 10));
        assertEquals(128, helper.calculateSmallSampleSize(100000, 10));
    }
}
