/*
 * Routes load events to an AdManager, which must be a LifecycleOwner because its lifecycle scope
 * is used. A failure or a success each launches a coroutine in that scope, and a success first
 * shows the stored toast text. Progress is only written to the debug log. Logging happens only
 * when AdManager.isDebug() returns true.
 */
package galbeBex;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.core.common.util.StringDecoder;
import app.core.common.util.camera.LoadListener;
import app.ui.core.core.ToastUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdLoadCallback implements LoadListener {
    public final String toastText;
    public final AdManager manager;

    public AdLoadCallback(String toastText, AdManager manager) {
        this.toastText = toastText;
        this.manager = manager;
    }

    @Override
    public void onFailed(int errorCode, String msg) {
        // Only the log depends on the debug flag; the failure coroutine below is launched either
        // way.
        if (AdManager.isDebug()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + errorCode + StringDecoder.decode("") + msg);
        }
        // default context and start
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.manager), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoadFailedCoroutine(this.manager, null));
    }

    @Override
    public void onSuccess() {
        ToastUtils.show(this.toastText);
        // The coroutine is tied to the manager's lifecycle scope, so it is cancelled if that
        // lifecycle is destroyed before it finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.manager), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoadSucceededCoroutine(this.manager, null));
    }

    @Override
    public void onProgress(int progress) {
        // Progress has no effect beyond this debug log.
        if (AdManager.isDebug()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + progress);
        }
    }
}
