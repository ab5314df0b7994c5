package app.core.common.data.model;

import com.google.gson.annotations.SerializedName;

/** The completeness part of a face-quality result: its score. */
public final class FaceCompleteness {
    @SerializedName("score")
    public int score;

    public final int getScore() {
        return score;
    }
}
