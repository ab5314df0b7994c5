/*
 * Holds optional parameters for another AnalyticsEvent subtype and turns them into an Android
 * Bundle. The four chaining setters each write into a differently named field and return this.
 * toBundle then writes every non-empty string and every non-null Integer under a key from
 * StringDecoder, building a new bundle on each call.
 */
package app.bundle.params;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codec.json.StringDecoder;

public class AdLoader2 extends AnalyticsEvent {
    @Nullable
    public String subtitleSource;
    @Nullable
    public String author;
    @Nullable
    public Integer color;
    @Nullable
    public String getCount;
    @Nullable
    public String identifier;
    @Nullable
    public String host2;
    @Nullable
    public String label;
    @Nullable
    public Integer category;
    @Nullable
    public String text;
    @Nullable
    public String delegate;

    /**
     * Sets delegate, not getCount, from the argument. For example, getCount("x") leaves the
     * getCount field null, and toBundle then writes "x" from delegate.
     */
    public AdLoader2 getCount(@Nullable String getCount) {
        this.delegate = getCount;
        return this;
    }

    /**
     * Writes into host2 and leaves the subtitleSource field as it was.
     */
    public AdLoader2 subtitleSource(@Nullable String subtitleSource) {
        this.host2 = subtitleSource;
        return this;
    }

    /**
     * Takes an Integer named color but assigns it to category, leaving the color field untouched.
     */
    public AdLoader2 delegate(@Nullable Integer color) {
        this.category = color;
        return this;
    }

    /**
     * Like the other setters, this stores into a differently named field, here label, and returns
     * this.
     */
    public AdLoader2 author(@Nullable String author) {
        this.label = author;
        return this;
    }

    @NonNull
    @Override
    public String getKeyPrefix() {
        // The prefix is produced by StringDecoder on each call.
        return StringDecoder.text("");
    }

    @Override
    public int getTypeId() {
        // A constant type id that identifies this event class.
        return 67240565;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();

        // Every string field follows the same rule: null or empty means no entry is written.
        if (text != null && !text.isEmpty())
            bundle.putString(StringDecoder.text(""), text);

        if (identifier != null && !identifier.isEmpty())
            bundle.putString(StringDecoder.text(""), identifier);

        if (label != null && !label.isEmpty())
            bundle.putString(StringDecoder.text(""), label);

        if (host2 != null && !host2.isEmpty())
            bundle.putString(StringDecoder.text(""), host2);

        if (delegate != null && !delegate.isEmpty())
            bundle.putString(StringDecoder.text(""), delegate);

        if (author != null && !author.isEmpty())
            bundle.putString(StringDecoder.text(""), author);

        if (getCount != null && !getCount.isEmpty())
            bundle.putString(StringDecoder.text(""), getCount);

        if (subtitleSource != null && !subtitleSource.isEmpty())
            bundle.putString(StringDecoder.text(""), subtitleSource);

        // The Integer is unboxed for putInt only after the null check, which avoids a
        // NullPointerException; a value of zero is still written.
        if (category != null) {
            bundle.putInt(StringDecoder.text(""), this.category);
        }

        if (color != null) {
            bundle.putInt(StringDecoder.text(""), this.color);
        }
        // The caller receives a fresh bundle that holds only the entries written above.
        return bundle;
    }
}
