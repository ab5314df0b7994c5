/*
 * Holds one video record read by Gson, with a display subtitle that falls back to the video URL.
 * Equality, hashing and printing cover id, videoUrl, status and subtitleSource only; color and
 * category take no part, so two items differing only in those count as equal.
 */
package app.core.common.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class VideoItem implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("videoUrl")
    public String videoUrl;
    @SerializedName("status")
    public int status;
    @SerializedName("")
    public String subtitleSource;
    /**
     * With no SerializedName, Gson matches these two by their field names.
     */
    public double color;
    public int category;

    public final String getVideoUrl() {
        return videoUrl;
    }

    public final String getSubtitleSource() {
        return subtitleSource;
    }

    /**
     * Falls back to the video URL when the subtitle source is empty; returns "" when both are empty.
     */
    public final String getDisplaySubtitle() {
        String subtitle = this.subtitleSource;
        // Null and zero-length text both count as absent; a null subtitleSource with videoUrl
        // "clip.mp4" returns "clip.mp4".
        if (subtitle == null || subtitle.length() == 0) {
            subtitle = this.videoUrl;
        }
        // A null videoUrl also lands here, so the method never returns null.
        return subtitle == null || subtitle.length() == 0 ? "" : subtitle;
    }

    public final int getCategory() {
        return category;
    }

    public final double getColor() {
        return color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof VideoItem)) {
            return false;
        } else {
            VideoItem other = (VideoItem) o;
            // Null-safe comparisons: two null values count as equal.
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.videoUrl, other.videoUrl)) {
                return false;
            } else if (this.status != other.status) {
                return false;
            } else {
                return Intrinsics.areEqual(this.subtitleSource, other.subtitleSource);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds id, videoUrl and status with multiplier 31 in the order equals checks them, then
        // adds the subtitle hash, 0 when absent.
        int result = ((this.id.hashCode() * 31 + this.videoUrl.hashCode()) * 31 + this.status) * 31;
        String subtitle = this.subtitleSource;
        return result + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public String toString() {
        // Prints id, videoUrl, status and subtitleSource between labels from StringDecoder, ending
        // in a parenthesis.
        return app.core.common.data.StringDecoder.decode("") +
                this.id +
                app.core.common.data.StringDecoder.decode("") +
                this.videoUrl +
                app.core.common.data.StringDecoder.decode("") +
                this.status +
                app.core.common.data.StringDecoder.decode("") +
                this.subtitleSource +
                ')';
    }
}
