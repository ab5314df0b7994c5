/*
 * Immutable value combining an equity id, an active flag, a timestamp and a label, with equality
 * over all four. The constructor rejects a null id or label. That is why hashCode can call
 * hashCode on both strings directly, while equals compares them through Intrinsics.areEqual.
 */
package app.equity;

import app.common.core.text.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class EquityKey {
    public final String equityId;
    public final boolean active;
    public final long timestamp;
    public final String label;

    public EquityKey(String equityId, boolean active, long timestamp, String label) {
        Intrinsics.checkNotNullParameter(equityId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(""));
        this.equityId = equityId;
        this.active = active;
        this.timestamp = timestamp;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EquityKey)) return false;
        EquityKey that = (EquityKey) other;
        if (!Intrinsics.areEqual(equityId, that.equityId)) return false;
        if (active != that.active) return false;
        if (timestamp != that.timestamp) return false;
        if (!Intrinsics.areEqual(label, that.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = equityId.hashCode() * 31;
        // The flag is added before two more multiplications by 31, so it weighs 961. With id hash
        // 0, timestamp 0 and label hash 0, an active key hashes to 961 and an inactive one to 0.
        result += (active ? 1 : 0);
        // Long.hashCode reduces the 64-bit timestamp to an int by XOR-ing its high and low halves.
        result = result * 31 + Long.hashCode(timestamp);
        result = result * 31 + label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Places decoded literal segments between the fields and ends with a closing parenthesis.
        return StringDecoder.decode("") + equityId + StringDecoder.decode("") + active +
                StringDecoder.decode("") + timestamp + StringDecoder.decode("") + label + ")";
    }

    public final boolean isActive() {
        return active;
    }
}
