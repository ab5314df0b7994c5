/*
 * Wraps one int in an immutable value whose equality and hash depend only on that int, so equal
 * numbers act as the same key.
 */
package adsdk.api.core.format.model;

import adsdk.internal.core.util.StringDecoder;

public final class AdFormat {

    public final int value;

    public AdFormat(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdFormat)) return false;
        AdFormat adFormat = (AdFormat) o;
        return value == adFormat.value;
    }

    @Override
    public int hashCode() {
        // Hash is the int itself, matching equals.
        return value;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + value + ")";
    }
}
