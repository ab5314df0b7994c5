/*
 * Runs the home screen. Two tabs swap a tools page and a saved-works list into one container, and
 * the tabs' selected state follows whichever page is shown. A photo picked for a tool comes back
 * through onActivityResult, is turned into a file path and opened in the editor. Companion starts
 * the screen, optionally clearing activities above it.
 */
package galbeBex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.myxjandroid.cameraorpcts.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import app.banner.PhotoEditController;
import app.banner.BannerFragment;
import app.home.banner.ItemListFragment;
import app.home.banner.ResourceIds;
import app.photoedit.PhotoEditorLauncher;

public final class MainActivity extends FragmentActivity {
    public static final Companion Companion = new Companion();
    public TextView createTab;
    public TextView worksTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        createTab = findViewById(R.id.tab_create);
        worksTab = findViewById(R.id.tab_works);
        createTab.setCompoundDrawablesWithIntrinsicBounds(0, ResourceIds.nc_camera_home_create_selector, 0, 0);
        worksTab.setCompoundDrawablesWithIntrinsicBounds(0, ResourceIds.nc_camera_home_mywork_selector, 0, 0);
        createTab.setOnClickListener(v -> showTab(0));
        worksTab.setOnClickListener(v -> showTab(1));
        // Only a fresh start adds a page; after recreation the fragment manager has already
        // restored the page that was shown, and replacing it would build a new one.
        if (savedInstanceState == null) {
            showTab(0);
        } else {
            // Create counts as selected for anything but the works list, an empty container
            // included.
            createTab.setSelected(!(getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof ItemListFragment));
            worksTab.setSelected(!createTab.isSelected());
        }
    }

    /** Tab 0 is the photo-edit tools (create), tab 1 the saved works. */
    public void showTab(int index) {
        createTab.setSelected(index == 0);
        worksTab.setSelected(index == 1);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_container, index == 0 ? new BannerFragment() : ItemListFragment.factory.create())
                .commit();
    }

    /** A photo picked for one of the tools (requests 1-4) opens in the editor. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, results with no Uri and any request code outside the tool range fall
        // through unhandled.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null
                || requestCode < PhotoEditController.REQUEST_CROP || requestCode > PhotoEditController.REQUEST_FILTER) {
            return;
        }
        String path = toFilePath(data.getData());
        if (path != null) {
            new PhotoEditorLauncher(path).launchEditor(this, Collections.singletonList(path), requestCode, false);
        }
    }

    /** A file Uri gives its path; a content Uri is copied into the cache first. Null when it cannot be read. */
    private String toFilePath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The time stamp gives successive copies their own names, so an earlier pick still in the
        // cache is not overwritten.
        File copy = new File(getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            // openInputStream can return null; by then FileOutputStream has already created the
            // copy as an empty file.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream; the loop also stops on a 0-byte read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    public static final class Companion {
        /**
         * Bit 2 of mask means clearTop was left out and defaults to false: mask 2 starts without
         * clearing, mask 0 passes clearTop on.
         */
        public static void start$default(Companion companion, Context context, boolean clearTop, int mask, Object marker) {
            companion.start(context, (mask & 2) == 0 && clearTop);
        }

        public void start(Context context, boolean clearTop) {
            Intent intent = new Intent(context, MainActivity.class);
            if (clearTop) {
                // CLEAR_TOP finishes activities above an existing MainActivity in the task instead
                // of stacking another copy on them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
        }
    }
}
