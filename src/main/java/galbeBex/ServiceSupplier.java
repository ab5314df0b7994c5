package galbeBex;

import scope.core.ScopeProvider;
import scope.core.SharedScope;

import runtime.lang.functions.Callback2;
import runtime.lang.internal.LambdaBase;

/**
 * Same lookup as SharedServiceSupplier; every invoke() goes through ScopeProvider.globalScope().
 */
public final class ServiceSupplier extends LambdaBase<SharedScope> implements Callback2<SharedScope> {
    public static final ServiceSupplier instance = new ServiceSupplier();

    @Override
    public final SharedScope invoke() {
        // Nothing is cached here, so each call asks the provider again.
        return ScopeProvider.globalScope();
    }

    public ServiceSupplier() {
        super(0);
    }
}
