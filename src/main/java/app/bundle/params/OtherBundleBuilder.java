/*
 * Builds the same kind of Bundle as BundleBuilder from a larger set of optional values, and
 * returns its own type id. Values are stored by chained setters or public field writes and are
 * read only when toBundle copies them into a new Bundle. Six strings are added only when
 * non-empty. The other strings, the Double and the Long are added whenever they are non-null.
 * Every key comes from StringDecoder.title.
 */
package app.bundle.params;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codec.params.text.StringDecoder;

public class OtherBundleBuilder extends AnalyticsEvent {

    @Override
    @NonNull
    public String getKeyPrefix() {
        return StringDecoder.title("");
    }

    @Nullable
    public String summary;
    @Nullable
    public String detail;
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
    public String tag;
    @Nullable
    public Long timestamp;
    @Nullable
    public String caption;
    @Nullable
    public String header;
    @Nullable
    public Double weight;
    @Nullable
    public String name;

    // Empty strings are skipped for the first group; the remaining values only need to be set.
    @Override
    @NonNull
    public Bundle toBundle() {
        final Bundle args = new Bundle();


        // Like timestamp below, this needs the null check because putDouble and putLong unbox
        // their argument, which would throw NullPointerException on null.
        if (weight != null) {
            args.putDouble(StringDecoder.title(""), weight);
        }

        if (title != null && !title.isEmpty()) {
            args.putString(StringDecoder.title(""), title);
        }

        if (description != null && !description.isEmpty()) {
            args.putString(StringDecoder.title(""), description);
        }

        if (label != null && !label.isEmpty()) {
            args.putString(StringDecoder.title(""), label);
        }

        // Only this builder has detail. It follows the same non-empty rule as title, description,
        // label, subtitle and summary.
        if (detail != null && !detail.isEmpty()) {
            args.putString(StringDecoder.title(""), detail);
        }

        if (subtitle != null && !subtitle.isEmpty()) {
            args.putString(StringDecoder.title(""), subtitle);
        }

        if (summary != null && !summary.isEmpty()) {
            args.putString(StringDecoder.title(""), summary);
        }

        // Unlike BundleBuilder, body here is only checked for null, so body = "" is stored as an
        // empty string instead of being skipped.
        if (body != null) {
            args.putString(StringDecoder.title(""), body);
        }

        if (name != null) {
            args.putString(StringDecoder.title(""), name);
        }

        if (timestamp != null) {
            args.putLong(StringDecoder.title(""), timestamp);
        }

        if (tag != null) {
            args.putString(StringDecoder.title(""), tag);
        }

        if (caption != null) {
            args.putString(StringDecoder.title(""), caption);
        }

        if (header != null) {
            args.putString(StringDecoder.title(""), header);
        }

        return args;
    }

    /**
     * This constant differs from the one BundleBuilder returns.
     */
    @Override
    public int getTypeId() {
        return 84024693;
    }

    public OtherBundleBuilder setCaption(@Nullable String caption) {
        this.caption = caption;
        return this;
    }

    public OtherBundleBuilder setHeader(@Nullable String header) {
        this.header = header;
        return this;
    }

    /**
     * Here setTag writes the tag field, while BundleBuilder's setTag writes color.
     */
    public OtherBundleBuilder setTag(@Nullable String tag) {
        this.tag = tag;
        return this;
    }

    @NonNull
    public OtherBundleBuilder setDetail(@Nullable String detail) {
        this.detail = detail;
        return this;
    }

    @NonNull
    public OtherBundleBuilder setSummary(@Nullable String summary) {
        this.summary = summary;
        return this;
    }

    @NonNull
    public OtherBundleBuilder setDescription(@Nullable String description) {
        this.description = description;
        return this;
    }

    public OtherBundleBuilder setBody(@Nullable String body) {
        this.body = body;
        return this;
    }

    @NonNull
    public OtherBundleBuilder setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    public OtherBundleBuilder setTimestamp(@Nullable Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public OtherBundleBuilder setName(@Nullable String name) {
        this.name = name;
        return this;
    }

    /**
     * This builder has a setter for weight. Passing null removes the value from later toBundle
     * output.
     */
    public OtherBundleBuilder setWeight(@Nullable Double weight) {
        this.weight = weight;
        return this;
    }
}
