/*
 * Pairs a placement ID with an ad format string as a value key. Equality and hashing both use only
 * these two fields and tolerate nulls, so equal keys always hash alike.
 */
package ads.callbacks;

import kotlin.jvm.internal.Intrinsics;
import runtime.support.text.strings.StringResolver;

/**
 * 广告位标识，由广告位 ID 和广告格式组成
 */
public final class AdPlacementKey {

    // 广告位 ID
    public final String placementId;

    // 广告格式
    public final String adFormat;

    public AdPlacementKey(String placementId, String adFormat) {
        this.placementId = placementId;
        this.adFormat = adFormat;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof AdPlacementKey))
            return false;

        final AdPlacementKey other = (AdPlacementKey) obj;

        // Fields are compared null-safely, so two keys whose placement IDs are both null still
        // count as equal.
        if (!Intrinsics.areEqual(placementId, other.placementId))
            return false;

        if (!Intrinsics.areEqual(adFormat, other.adFormat))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so a key with both fields null hashes to 0.
        int result = placementId == null ? 0 : placementId.hashCode();
        result = result * 31 + (adFormat == null ? 0 : adFormat.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringResolver.resolve("") + placementId + StringResolver.resolve("") + adFormat + ")";
    }

}
