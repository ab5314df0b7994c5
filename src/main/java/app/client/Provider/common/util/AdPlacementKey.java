package app.client.Provider.common.util;

import app.client.Provider.common.StringDecoder;

import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u92eeu691eu92a6u5e87u52bcu9c9au72a2u53dfu6c13.u5749u7769u8714u9963u77a7u9457u7138_2;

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
        if (!u5749u7769u8714u9963u77a7u9457u7138_2.谰鷆醟洣遏銵(this.placement, adPlacementKey.placement)) {
            return false;
        }
        if (!u5749u7769u8714u9963u77a7u9457u7138_2.谰鷆醟洣遏銵(this.identifier, adPlacementKey.identifier)) {
            return false;
        }
        return u5749u7769u8714u9963u77a7u9457u7138_2.谰鷆醟洣遏銵(this.label, adPlacementKey.label);
    }

    @Override
    public int hashCode() {
        return (((this.placement.hashCode() * 31) + this.identifier.hashCode()) * 31) + this.label.hashCode();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.placement + StringDecoder.decode("") + this.identifier + StringDecoder.decode("") + this.label + ')';
    }
}
