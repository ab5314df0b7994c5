/*
 * Checks how several launchers start their activities under Robolectric. From the home screen, the
 * crop and filter entries start a picker for a result. Answering it opens MusicPhotoEditActivity
 * with a file path, and a content uri is copied into the cache directory first. A cancelled result
 * leads instead to an ACTION_PICK intent. The preview launcher starts nothing from an application
 * context and starts for a result from an activity. The ad manager launch adds NEW_TASK, and
 * PageLoader groups media rows by album.
 */
package app.photoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.music.MusicPhotoEditActivity;
import com.myxjandroid.cameraorpcts.R;
import com.music.MusicPhotoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.core.Provider.module.launch.AdLoader;
import app.core.Provider.module.launch.AdManagerLauncher;
import app.music.photoedit.PhotoPreviewLauncher;
import app.music.photoedit.PreviewItem;
import app.picker.core.common.media.album.bean.MediaInfoBean;
import galbeBex.AdManager;
import galbeBex.MainActivity;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LaunchersTest {

    /** The device's media store as the album loader reads it. */
    public static final class Media extends ContentProvider {
        /**
         * Every query gets the same three rows, each a path followed by an album name. Two rows
         * share the Camera album, so grouping and order within a group can be checked.
         */
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] {"/a/1.jpg", "Camera"});
            cursor.addRow(new Object[] {"/b/2.jpg", "Screenshots"});
            cursor.addRow(new Object[] {"/a/3.jpg", "Camera"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider started; the remaining overrides return
            // null or 0.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Clicks a home entry and returns the intent it started for a result, so the caller can answer
     * it with receiveResult.
     */
    private static Intent pick(MainActivity home, int entry) {
        home.findViewById(entry).performClick();
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aCropPickOpensTheEditorWithThePhotoAndAContentUriIsCopiedFirst() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(home);

        // A file uri reaches the editor as its plain path.
        shadow.receiveResult(pick(home, R.id.crop_view), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/sdcard/p.jpg"))));
        assertEquals("/sdcard/p.jpg", shadow.getNextStartedActivity().getStringExtra(MusicPhotoEditActivity.EXTRA_PATH));

        Uri picked = Uri.parse("content://media/external/images/media/9");
        // Registers three bytes as the content of the picked uri, so the copy can be checked by
        // its size.
        shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadow.receiveResult(pick(home, R.id.filter_view), Activity.RESULT_OK, new Intent().setData(picked));
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(MusicPhotoEditActivity.class.getName(), editor.getComponent().getClassName());
        File copy = new File(editor.getStringExtra(MusicPhotoEditActivity.EXTRA_PATH));
        // The copy sits directly in the cache directory and holds all three bytes.
        assertEquals(home.getCacheDir(), copy.getParentFile());
        assertEquals(3, Files.readAllBytes(copy.toPath()).length);

        // Cancelling leads to an ACTION_PICK intent rather than the editor.
        shadow.receiveResult(pick(home, R.id.crop_view), Activity.RESULT_CANCELED, new Intent().setData(picked));
        assertEquals(Intent.ACTION_PICK, shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void previewStartsForAResultOnlyFromAnActivity() {
        Application app = ApplicationProvider.getApplicationContext();
        // From an application context the preview starts nothing.
        PhotoPreviewLauncher.startPhotoPreview(app, new PreviewItem(), "x", true);
        assertNull(shadowOf(app).getNextStartedActivity());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The defaults helper starts the preview for a result with request code -1.
        PhotoPreviewLauncher.startPhotoPreviewWithDefaults(activity, new PreviewItem(), "x", true, 8, null);
        assertEquals(-1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        PhotoPreviewLauncher.startPhotoPreview(activity, new PreviewItem(), "x", true);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        // Calling startPhotoPreview directly from the activity uses request code 2.
        assertEquals(2, forResult.requestCode);
        // hidden keys: the three extras are one, and forResult is the one that arrives
        assertTrue(forResult.intent.getBooleanExtra("", false));
        assertEquals(MusicPhotoPreviewActivity.class.getName(), forResult.intent.getComponent().getClassName());
    }

    @Test
    public void objectRefStartsAdManagerWithItsLoader() {
        Application app = ApplicationProvider.getApplicationContext();
        // The launcher is given the application context here. Android needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity from a context that is not an activity, and the intent carries it.
        AdManagerLauncher.start(app, new AdLoader("Saved"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AdManager.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getParcelableExtra("") instanceof AdLoader);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pageLoaderGroupsTheDevicePicturesByAlbum() {
        // Registers Media under the MediaStore authority, so media queries from the loader reach
        // it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Map<String, List<MediaInfoBean>> albums = (Map<String, List<MediaInfoBean>>) new PageLoader(null).invokeSuspend(Unit.INSTANCE);
        // Albums keep the order in which their first rows appeared, Camera before Screenshots.
        assertEquals(List.of("Camera", "Screenshots"), List.copyOf(albums.keySet()));
        // Pictures within an album keep cursor order, so /a/3.jpg is the second Camera entry.
        assertEquals("/a/3.jpg", albums.get("Camera").get(1).path);
    }
}
