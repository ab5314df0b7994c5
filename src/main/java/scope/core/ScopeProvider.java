package scope.core;

/** Hands out the one scope that services share. */
public final class ScopeProvider {
    private static final SharedScope GLOBAL = new SharedScope();

    private ScopeProvider() {
    }

    public static SharedScope globalScope() {
        return GLOBAL;
    }
}
