package galbeBex;

import scope.core.ScopeProvider;
import scope.core.SharedScope;

import runtime.lang.functions.Callback2;
import runtime.lang.internal.LambdaBase;

/**
 * Nothing is cached; each invoke() returns whatever ScopeProvider.globalScope() yields at call
 * time.
 */
public final class SharedServiceSupplier extends LambdaBase<SharedScope> implements Callback2<SharedScope> {
    public static final SharedServiceSupplier instance = new SharedServiceSupplier();

    @Override
    public final SharedScope invoke() {
        // Looked up on every call rather than captured once in a field.
        return ScopeProvider.globalScope();
    }

    public SharedServiceSupplier() {
        super(0);
    }
}
