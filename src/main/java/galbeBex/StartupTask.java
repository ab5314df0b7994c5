/*
 * A stateless Kotlin function object whose invoke sends one event through EventReporter, with the
 * second argument picked by whether AdSwitch is enabled.
 */
package galbeBex;

import app.sdk.common.util.StringDecoder;
import app.sdk.common.util.ads.AdSwitch;
import app.core.Callback2.common.report.EventReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartupTask extends Lambda implements Function0 {

    public static final StartupTask INSTANCE = new StartupTask();

    public StartupTask() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }

    public final void registerAction() {
        // 4092 marks the trailing parameters that keep their default values
        EventReporter.report$default(StringDecoder.decode(""), StringDecoder.decode(AdSwitch.isEnabled() ? "" : ""), null, null, null, null, null, null, null, null, null, null, 4092, null);
    }

    @Override
    public Object invoke() {
        // Each call reports again; nothing suppresses repeats.
        registerAction();
        // Returning Unit gives Kotlin callers the expected no-value result.
        return Unit.INSTANCE;
    }
}
