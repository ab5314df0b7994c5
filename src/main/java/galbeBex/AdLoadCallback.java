package galbeBex;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import app.core.common.util.StringDecoder;
import app.core.common.util.camera.BaseCameraFragment;
import app.core.common.util.toast.ToastHelper;

import AdSettings.base.common.AppContext;

import kotlinx.coroutines.BuildersKt;

public final class AdLoadCallback implements BaseCameraFragment {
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
        // mask 3: default context and start
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this.loadAdAutosize), null, null, new AdLoadCoroutine(this.loadAdAutosize, null), 3, null);
    }

    @Override
    public void onSuccess() {
        ToastHelper.show(AppContext.getContext(), this.taostData);
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this.loadAdAutosize), null, null, new AdRetryCoroutine(this.loadAdAutosize, null), 3, null);
    }

    @Override
    public void onProgress(int progress) {
        if (AdManager.isDebug()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + progress);
        }
    }
}
