package com.music;

import android.app.Activity;

/** The music-photo preview screen that PhotoPreviewLauncher opens. */
public class MusicPhotoPreviewActivity extends Activity {
}
