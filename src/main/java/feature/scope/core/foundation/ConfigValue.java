package feature.scope.core.foundation;

/** A holder's config value. */
public final class ConfigValue {
}
