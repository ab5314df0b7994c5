package app.feature.core.iap.action;

import android.app.Activity;

import app.common.core.module.AdOffset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PassThroughJsonTransform extends Lambda<AdOffset> implements Function0<AdOffset> {
    public final Activity activity;

    @Override
    public final AdOffset invoke() {
        return new AdOffset(activity);
    }

    public PassThroughJsonTransform(Activity activity) {
        super(0);
        this.activity = activity;
    }
}
