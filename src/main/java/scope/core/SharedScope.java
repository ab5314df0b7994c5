package scope.core;

/** The scope that services share. */
public final class SharedScope {
}
