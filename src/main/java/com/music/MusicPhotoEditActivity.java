package com.music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** The photo editor screen, opened with the path of one picture. */
public class MusicPhotoEditActivity extends Activity {
    public static final String EXTRA_PATH = "path";
    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        public void launch(Context context, String path) {
            Intent intent = new Intent(context, MusicPhotoEditActivity.class).putExtra(EXTRA_PATH, path);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
