/*
 * Holds one equity entry that Gson fills from the JSON keys equityId, equityName, times and
 * timesEquityIds, and compares it by value over all four fields. The constructor rejects null
 * strings. equals, hashCode and toString all read the same four fields, so a new field must be
 * added to all three.
 */
package app.equity;

import com.google.gson.annotations.SerializedName;

import app.common.core.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class Callback2 {
    @SerializedName("equityId")
    public final String equityId;

    @SerializedName("equityName")
    public final String equityName;

    /**
     * Filled from the JSON key "times". It is the only non-final field, so reassigning it while
     * the object sits in a hash-based collection changes its hash code.
     */
    @SerializedName("times")
    public int label;

    @SerializedName("timesEquityIds")
    public final String host2;

    /**
     * Kotlin's checkNotNullParameter throws if any string argument is null. The int parameter
     * needs no check.
     */
    public Callback2(String equityId, String equityName, int label, String host2) {
        Intrinsics.checkNotNullParameter(equityId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(equityName, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(host2, StringDecoder.decode(""));
        this.equityId = equityId;
        this.equityName = equityName;
        this.label = label;
        this.host2 = host2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Callback2)) return false;
        
        Callback2 that = (Callback2) other;
        if (!Intrinsics.areEqual(equityId, that.equityId)) return false;
        if (!Intrinsics.areEqual(equityName, that.equityName)) return false;
        if (label != that.label) return false;
        if (!Intrinsics.areEqual(host2, that.host2)) return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31. For example, hash codes 1 and 2 for the
        // two names, label 3 and host2 hash 4 give ((1*31+2)*31+3)*31+4 = 31810.
        int result = equityId.hashCode() * 31 + equityName.hashCode();
        result = result * 31 + label;
        result = result * 31 + host2.hashCode();
        return result;
    }

    public final String getEquityName() {
        return equityName;
    }

    public final int getLabel() {
        return label;
    }

    @Override
    public String toString() {
        // Places decoded literal segments between the four fields and closes the text with a
        // parenthesis.
        return StringDecoder.decode("") + equityId + StringDecoder.decode("") + equityName +
                StringDecoder.decode("") + label + StringDecoder.decode("") + host2 + ")";
    }
}
