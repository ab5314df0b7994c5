/*
 * Zero-argument Kotlin function that returns ScopeProvider.globalScope(), reached through one
 * static instance.
 */
package galbeBex;

import scope.core.ScopeProvider;
import scope.core.SharedScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceSupplier extends Lambda<SharedScope> implements Function0<SharedScope> {
    public static final ServiceSupplier instance = new ServiceSupplier();

    @Override
    public final SharedScope invoke() {
        // Nothing is cached here; each call asks ScopeProvider again.
        return ScopeProvider.globalScope();
    }

    public ServiceSupplier() {
        super(0);
    }
}
