package feature;

/** A holder's default value. */
public final class DefaultValue {
}
