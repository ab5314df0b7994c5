/*
 * Another stateless zero-argument Kotlin function with an empty body; invoking it has no effect
 * beyond returning Unit.
 */
package app.core.common.feature.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpTask extends Lambda implements Function0 {
    /**
     * A shared instance for callers; since nothing is stored, it can be reused freely.
     */
    public static final NoOpTask INSTANCE = new NoOpTask();

    // Function0 entry point: runs the body and yields Unit.
    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public NoOpTask() {
        super(0);
    }

    public final void execute() {
    }
}
