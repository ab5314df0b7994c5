/*
 * Collects optional event parameters in public nullable fields and flattens them into an Android
 * Bundle for an AnalyticsEvent subtype. Callers fill the fields directly or through the two
 * chaining setters, then call toBundle, which copies only the values that are set.
 */
package app.bundle.params;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codec.json.StringDecoder;

public class AdInstances extends AnalyticsEvent {
    @Nullable
    public String subtitleSource;
    @Nullable
    public String delegate;
    @Nullable
    public String author;
    @Nullable
    public Double category;
    @Nullable
    public String identifier;
    @Nullable
    public String host2;
    @Nullable
    public String label;
    @Nullable
    public String text;
    @Nullable
    public String getCount;

    /**
     * Stores the argument in host2, not in the delegate field, and returns this so calls can be
     * chained.
     */
    public AdInstances delegate(@Nullable String delegate) {
        host2 = delegate;
        return this;
    }

    /**
     * Writes the argument into label rather than author, returning this for chaining.
     */
    public AdInstances author(@Nullable String author) {
        this.label = author;
        return this;
    }


    @NonNull
    @Override
    public String getKeyPrefix() {
        // The key prefix is produced by StringDecoder on each call rather than held in a field.
        return StringDecoder.text("");
    }

    @Override
    public int getTypeId() {
        // A fixed type id that is the same for every instance of this event class.
        return 84024437;
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();

        // A null category is left out; any non-null Double, including zero, is stored with
        // putDouble.
        if (category != null) bundle.putDouble(StringDecoder.text(""), category);

        // Each string field is added only when it is non-null and non-empty, so an empty string is
        // treated like an unset one and no key is written for it.
        if (subtitleSource != null && !subtitleSource.isEmpty())
            bundle.putString(StringDecoder.text(""), subtitleSource);

        if (getCount != null && !getCount.isEmpty())
            bundle.putString(StringDecoder.text(""), getCount);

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
        // A new bundle is built on every call, so changing a field later does not alter a bundle
        // already returned.
        return bundle;
    }
}
