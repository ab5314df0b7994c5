package galbeBex;

import com.airbnb.lottie.LottieTask;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.concurrent.Executor;

/**
 * Windows count as visible (as on a device, so Lottie views play once shown), animations load on the calling
 * thread, and frames run only as the test moves the clock (so a looping animation can be seen running).
 */
public final class ShownAnimations extends ExternalResource {
    private static final String WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible";
    private Executor lottieExecutor;

    @Override
    protected void before() {
        lottieExecutor = LottieTask.EXECUTOR;
        LottieTask.EXECUTOR = Runnable::run;
        System.setProperty(WINDOWS_VISIBLE, "true");
        ShadowChoreographer.setPaused(true);
    }

    @Override
    protected void after() {
        LottieTask.EXECUTOR = lottieExecutor;
        System.clearProperty(WINDOWS_VISIBLE);
    }
}
