package app.core.common.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoader implements Serializable {
    @SerializedName("id")
    public String delegate;
    @SerializedName("videoUrl")
    public String author;
    @SerializedName("status")
    public int getCount;
    @SerializedName("")
    public String subtitleSource;
    public double color;
    public int category;

    public final String getAuthor() {
        return author;
    }

    public final String getSubtitleSource() {
        return subtitleSource;
    }

    /**
     * Falls back to the video URL when the subtitle source is empty; returns "" when both are empty.
     */
    public final String getDisplaySubtitle() {
        String subtitle = this.subtitleSource;
        if (subtitle == null || subtitle.length() == 0) {
            subtitle = this.author;
        }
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
        } else if (!(o instanceof AdLoader)) {
            return false;
        } else {
            AdLoader other = (AdLoader) o;
            if (!Intrinsics.areEqual(this.delegate, other.delegate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.author, other.author)) {
                return false;
            } else if (this.getCount != other.getCount) {
                return false;
            } else {
                return Intrinsics.areEqual(this.subtitleSource, other.subtitleSource);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = ((this.delegate.hashCode() * 31 + this.author.hashCode()) * 31 + this.getCount) * 31;
        String subtitle = this.subtitleSource;
        return result + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public String toString() {
        return app.core.common.data.StringDecoder.decode("") +
                this.delegate +
                app.core.common.data.StringDecoder.decode("") +
                this.author +
                app.core.common.data.StringDecoder.decode("") +
                this.getCount +
                app.core.common.data.StringDecoder.decode("") +
                this.subtitleSource +
                ')';
    }
}
