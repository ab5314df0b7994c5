package galbeBex;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.bramerel.edit.free.CameraApp;

import app.core.Provider.module.launch.AdLoader;
import app.core.Provider.module.launch.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The screen that ObjectRef.start opens with its loader (extra). A load's end (AdLoadCallback)
 * runs handleLoadFailed or handleLoadSuccess, and either ends the screen.
 */
public final class AdManager extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdLoader loader = getIntent().getParcelableExtra(StringDecoder.decode(""));
        loader.load(this, new AdLoadCallback(loader.text, this));
    }

    /** Load steps are logged only in a debuggable build. */
    public static boolean isDebug() {
        return (CameraApp.getGlobalContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static Object handleLoadFailed(AdManager manager, Continuation<? super Unit> continuation) {
        manager.finish();
        return Unit.INSTANCE;
    }

    public static Object handleLoadSuccess(AdManager manager, Continuation<? super Unit> continuation) {
        manager.finish();
        return Unit.INSTANCE;
    }
}
