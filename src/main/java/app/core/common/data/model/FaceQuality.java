/*
 * Holds a face-quality result read by Gson from the keys score, passScore, brightness,
 * completeness, sharpness and faceAttributesInfo. getHint picks a localized message for whichever
 * of brightness, completeness score and sharpness is lowest, while equals, hashCode and toString
 * cover all six fields.
 */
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
    public int brightness;
    @SerializedName("completeness")
    public FaceCompleteness completeness;
    @SerializedName("sharpness")
    public int sharpness;
    @SerializedName("faceAttributesInfo")
    public FaceAttributes faceAttributes;

    public final int getPassScore() {
        return passScore;
    }

    /**
     * hint值是脸部信息中的最低分，表明了需要改进的地方
     */
    public final String getHint() {
        // Lowest of the three sub-scores; for example brightness 70, completeness 55 and sharpness
        // 80 give 55.
        int min = Math.min(Math.min(this.brightness, this.completeness.getScore()), this.sharpness);
        // Ties favour brightness, then sharpness: brightness 50, sharpness 50, completeness 60
        // gives the brightness message, and completeness wins only when strictly below both
        // others.
        if (min == this.brightness) {
            return CameraApp.getGlobalContext().getString(R.string.e7);
        } else {
            return min == this.sharpness ? CameraApp.getGlobalContext().getString(R.string.e_) : CameraApp.getGlobalContext().getString(R.string.e9);
        }
    }

    public final FaceAttributes getFaceAttributes() {
        return faceAttributes;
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
            } else if (this.brightness != other.brightness) {
                return false;
            } else if (!Intrinsics.areEqual(this.completeness, other.completeness)) {
                return false;
            } else if (this.sharpness != other.sharpness) {
                return false;
            } else {
                return Intrinsics.areEqual(this.faceAttributes, other.faceAttributes);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order equals checks them.
        int result = (((this.score * 31 + this.passScore) * 31 + this.brightness) * 31 + this.completeness.hashCode()) * 31 + this.sharpness;
        FaceAttributes attributes = this.faceAttributes;
        // A missing faceAttributes contributes 0.
        return result * 31 + (attributes == null ? 0 : attributes.hashCode());
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, separated by labels from StringDecoder, and the text
        // closes with a parenthesis.
        return app.core.common.data.StringDecoder.decode("") +
                this.score +
                app.core.common.data.StringDecoder.decode("") +
                this.passScore +
                app.core.common.data.StringDecoder.decode("") +
                this.brightness +
                app.core.common.data.StringDecoder.decode("") +
                this.completeness +
                app.core.common.data.StringDecoder.decode("") +
                this.sharpness +
                app.core.common.data.StringDecoder.decode("") +
                this.faceAttributes +
                ')';
    }
}
