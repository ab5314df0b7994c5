/*
 * The Launcher builds an intent that carries the path under EXTRA_PATH; onCreate reads it back,
 * decodes the file and hands the bitmap to the edit view.
 */
package com.music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.myxjandroid.cameraorpcts.R;

import galbeBex.PhotoEditView;

/** The photo editor screen, opened with the path of one picture, which it shows on the edit canvas. */
public class MusicPhotoEditActivity extends Activity {
    public static final String EXTRA_PATH = "path";
    public static final Launcher launcher = new Launcher();

    /**
     * Set in onCreate after setContentView, and null before that.
     */
    public PhotoEditView editView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_edit);
        editView = findViewById(R.id.photo_edit_view);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        // Without the extra, setBitmap is not called at all.
        if (path != null) {
            editView.setBitmap(BitmapFactory.decodeFile(path));
        }
    }

    public static final class Launcher {
        public void launch(Context context, String path) {
            Intent intent = new Intent(context, MusicPhotoEditActivity.class).putExtra(EXTRA_PATH, path);
            // Starting an activity from a non-Activity context, such as the application, needs a
            // new task, or Android refuses the start.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
