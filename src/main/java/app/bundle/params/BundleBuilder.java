/*
 * Gathers optional event values, set through chained setters or the public fields, and copies the
 * ones that pass its checks into a new Bundle when toBundle runs. Every setter stores its argument
 * and returns this instance, so the calls can be chained before toBundle. Keys for each entry, and
 * the prefix from getKeyPrefix, come from StringDecoder.title.
 */
package app.bundle.params;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codec.params.text.StringDecoder;

public class BundleBuilder extends AnalyticsEvent {

    @Override
    @NonNull
    public String getKeyPrefix() {
        return StringDecoder.title("");
    }

    @Nullable
    public String summary;
    @Nullable
    public String description;
    @Nullable
    public String body;
    @Nullable
    public String label;
    @Nullable
    public String subtitle;
    @Nullable
    public String title;
    @Nullable
    public String color;
    @Nullable
    public Long timestamp;
    @Nullable
    public Double weight;
    @Nullable
    public String name;

    // Empty strings are skipped for the first group; timestamp, name and color only need to be set.
    @Override
    @NonNull
    public Bundle toBundle() {
        // A new Bundle is made on each call, so setter calls made later on this builder do not
        // change a Bundle already returned.
        final Bundle args = new Bundle();

        // The null check must come before putDouble, which takes a primitive double; unboxing a
        // null Double would throw NullPointerException. This class has no setter for weight, so it
        // is set only through the public field.
        if (weight != null) {
            args.putDouble(StringDecoder.title(""), weight);
        }

        // For example, title = "" is left out, while name = "" below is still stored, because name
        // only has to be non-null.
        if (title != null && !title.isEmpty()) {
            args.putString(StringDecoder.title(""), title);
        }

        if (description != null && !description.isEmpty()) {
            args.putString(StringDecoder.title(""), description);
        }

        if (label != null && !label.isEmpty()) {
            args.putString(StringDecoder.title(""), label);
        }

        if (body != null && !body.isEmpty()) {
            args.putString(StringDecoder.title(""), body);
        }

        if (subtitle != null && !subtitle.isEmpty()) {
            args.putString(StringDecoder.title(""), subtitle);
        }

        if (summary != null && !summary.isEmpty()) {
            args.putString(StringDecoder.title(""), summary);
        }

        // The null check is needed because putLong unboxes the Long.
        if (timestamp != null) {
            args.putLong(StringDecoder.title(""), timestamp);
        }

        if (name != null) {
            args.putString(StringDecoder.title(""), name);
        }

        if (color != null) {
            args.putString(StringDecoder.title(""), color);
        }
        return args;
    }

    public BundleBuilder setSummary(@Nullable String summary) {
        this.summary = summary;
        return this;
    }

    /**
     * This constant differs from the one OtherBundleBuilder returns.
     */
    @Override
    public int getTypeId() {
        return 84025205;
    }

    /**
     * This stores into color, not into a tag field, and toBundle writes color whenever it is
     * non-null.
     */
    public BundleBuilder setTag(@Nullable String color) {
        this.color = color;
        return this;
    }

    public BundleBuilder setDescription(@Nullable String description) {
        this.description = description;
        return this;
    }

    public BundleBuilder setBody(@Nullable String body) {
        this.body = body;
        return this;
    }

    public BundleBuilder setLabel(@Nullable String info) {
        this.label = info;
        return this;
    }

    public BundleBuilder setTitle(@Nullable String detail) {
        this.title = detail;
        return this;
    }

    public BundleBuilder setSubtitle(@Nullable String summary) {
        this.subtitle = summary;
        return this;
    }

    public BundleBuilder setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public BundleBuilder setName(@Nullable String name) {
        this.name = name;
        return this;
    }
}
