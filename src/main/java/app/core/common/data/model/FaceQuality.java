package app.core.common.data.model;

import com.google.gson.annotations.SerializedName;
import com.myxjandroid.cameraorpcts.R;

import com.bramerel.edit.free.CameraApp;
import kotlin.jvm.internal.Intrinsics;

public final class FaceQuality {
    @SerializedName("score")
    public int score;
    @SerializedName("passScore")
    public int passScore;
    @SerializedName("brightness")
    public int label;
    @SerializedName("completeness")
    public FaceCompleteness host2;
    @SerializedName("sharpness")
    public int delegate;
    @SerializedName("faceAttributesInfo")
    public FaceAttributes author;

    public final int getPassScore() {
        return passScore;
    }

    /**
     * hint值是脸部信息中的最低分，表明了需要改进的地方
     */
    public final String getHint() {
        int min = Math.min(Math.min(this.label, this.host2.getScore()), this.delegate);
        if (min == this.label) {
            return CameraApp.getGlobalContext().getString(R.string.e7);
        } else {
            return min == this.delegate ? CameraApp.getGlobalContext().getString(R.string.e_) : CameraApp.getGlobalContext().getString(R.string.e9);
        }
    }

    public final FaceAttributes getAuthor() {
        return author;
    }

    public final int getScore() {
        return score;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FaceQuality)) {
            return false;
        } else {
            FaceQuality other = (FaceQuality) o;
            if (this.score != other.score) {
                return false;
            } else if (this.passScore != other.passScore) {
                return false;
            } else if (this.label != other.label) {
                return false;
            } else if (!Intrinsics.areEqual(this.host2, other.host2)) {
                return false;
            } else if (this.delegate != other.delegate) {
                return false;
            } else {
                return Intrinsics.areEqual(this.author, other.author);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = (((this.score * 31 + this.passScore) * 31 + this.label) * 31 + this.host2.hashCode()) * 31 + this.delegate;
        FaceAttributes attributes = this.author;
        return result * 31 + (attributes == null ? 0 : attributes.hashCode());
    }

    @Override
    public String toString() {
        return app.core.common.data.StringDecoder.decode("") +
                this.score +
                app.core.common.data.StringDecoder.decode("") +
                this.passScore +
                app.core.common.data.StringDecoder.decode("") +
                this.label +
                app.core.common.data.StringDecoder.decode("") +
                this.host2 +
                app.core.common.data.StringDecoder.decode("") +
                this.delegate +
                app.core.common.data.StringDecoder.decode("") +
                this.author +
                ')';
    }
}
