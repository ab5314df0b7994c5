package app.codec.json.state;

import com.google.gson.annotations.SerializedName;

/** The user an equity group belongs to. */
public final class EquityOwner {
    @SerializedName("userId")
    public final String userId;

    public EquityOwner(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
