package galbeBex;

import app.sdk.common.util.StringDecoder;
import app.sdk.common.util.ads.AdInstances;
import app.sdk.common.util.actions.ActionRegistry;

import runtime.AdLoader;
import runtime.jvm.functions.Callback2;
import runtime.jvm.internal.Lambda;

public final class StartupTask extends Lambda implements Callback2 {

    public static final StartupTask INSTANCE = new StartupTask();

    public StartupTask() {
        super(0);
    }

    public final void registerAction() {
        // 4092 marks the trailing parameters that keep their default values
        ActionRegistry.register(StringDecoder.decode(""), StringDecoder.decode(AdInstances.isEnabled() ? "" : ""), null, null, null, null, null, null, null, null, null, null, 4092, null);
    }

    @Override
    public Object invoke() {
        registerAction();
        return AdLoader.INSTANCE;
    }
}
