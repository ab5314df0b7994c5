package app.codec.json.state;

import com.google.gson.annotations.SerializedName;

/** The version of an equity group's data. */
public final class EquityMeta {
    @SerializedName("version")
    public final int version;

    public EquityMeta(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }
}
