/*
 * Zero-argument Kotlin function with the same body as ServiceSupplier: it returns
 * ScopeProvider.globalScope().
 */
package galbeBex;

import scope.core.ScopeProvider;
import scope.core.SharedScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedServiceSupplier extends Lambda<SharedScope> implements Function0<SharedScope> {
    public static final SharedServiceSupplier instance = new SharedServiceSupplier();

    @Override
    public final SharedScope invoke() {
        return ScopeProvider.globalScope();
    }

    public SharedServiceSupplier() {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
    }
}
