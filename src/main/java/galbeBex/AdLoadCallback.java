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
    public final String taostData;
    public final AdManager loadAdAutosize;

    public AdLoadCallback(String str, AdManager adManager) {
        this.taostData = str;
        this.loadAdAutosize = adManager;
    }

    @Override
    public void onFailed(int errorCode, String msg) {
        if (AdManager.isDebug()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + errorCode + StringDecoder.decode("") + msg);
        }
        // default context and start
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.loadAdAutosize), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLoadCoroutine(this.loadAdAutosize, null));
    }

    @Override
    public void onSuccess() {
        ToastUtils.show(this.taostData);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.loadAdAutosize), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRetryCoroutine(this.loadAdAutosize, null));
    }

    @Override
    public void onProgress(int progress) {
        if (AdManager.isDebug()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + progress);
        }
    }
}
