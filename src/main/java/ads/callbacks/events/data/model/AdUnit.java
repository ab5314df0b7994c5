/*
 * An ad unit record of type, value and label, with final fields, compared by all three.
 */
package ads.callbacks.events.data.model;

import lib.model.strings.decoding.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AdUnit {
    public final String type;
    public final String value;
    public final Integer label;

    public AdUnit(
            String type,
            String value,
            Integer label) {
        this.type = type;
        this.value = value;
        this.label = label;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AdUnit)) {
            return false;
        }
        AdUnit other = (AdUnit) obj;

        // Each field is compared with null-aware equality, so two units with a null type still
        // match.
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in with 31, counting nulls as 0. With type and value null and label 5,
        // the steps give 0, 0, then 31*0+5 = 5.
        int result = 0;
        result = 31 * result + (type == null ? 0 : type.hashCode());
        result = 31 * result + (value == null ? 0 : value.hashCode());
        return 31 * result + (label != null ? label.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends the type, value and label, each after a piece from StringDecoder.decode, then a
        // closing parenthesis.
        StringBuilder finalStr = new StringBuilder();
        finalStr.append(StringDecoder.decode(""));
        finalStr.append(type).append(StringDecoder.decode(""));
        finalStr.append(value).append(StringDecoder.decode(""));
        finalStr.append(label).append(")");
        return finalStr.toString();
    }
}
