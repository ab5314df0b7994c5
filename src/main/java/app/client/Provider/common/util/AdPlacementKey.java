/*
 * Holds three final string fields with value equality over all of them, so instances can serve as
 * map keys or set members. equals compares the fields in order using null-tolerant checks,
 * hashCode folds their hashes with the factor 31, and toString joins decoded text pieces with each
 * field and a closing parenthesis.
 */
package app.client.Provider.common.util;

import app.client.Provider.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AdPlacementKey {
    public final String placement;
    public final String identifier;
    public final String label;

    public AdPlacementKey(String placement, String identifier, String label) {
        this.placement = placement;
        this.identifier = identifier;
        this.label = label;
    }


    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdPlacementKey)) {
            return false;
        }
        AdPlacementKey adPlacementKey = (AdPlacementKey) other;
        if (!Intrinsics.areEqual(this.placement, adPlacementKey.placement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, adPlacementKey.identifier)) {
            return false;
        }
        return Intrinsics.areEqual(this.label, adPlacementKey.label);
    }

    @Override
    public int hashCode() {
        // Computes (p*31 + i)*31 + l in wrapping int arithmetic, so field hashes 1, 2 and 3 give
        // 1026. Every field is dereferenced here, so a null field throws even though equals
        // accepts it.
        return (((this.placement.hashCode() * 31) + this.identifier.hashCode()) * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.placement + StringDecoder.decode("") + this.identifier + StringDecoder.decode("") + this.label + ')';
    }
}
