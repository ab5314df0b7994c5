/*
 * Holds an analytics event's optional parameters in public nullable fields and turns them into an
 * Android Bundle. Callers assign fields directly or through the chaining setters, then call
 * toBundle, which writes each set value under a key obtained from StringDecoder.title. String
 * fields become bundle strings and Integer fields become bundle ints. The type id and key prefix
 * are supplied to AnalyticsEvent through overrides.
 */
package app.bundle.params;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codec.json.StringDecoder;

public class ActionRegistry extends AnalyticsEvent {
    @Nullable
    public String name;
    @Nullable
    public String tag;
    /**
     * Boxed so that null can mean unset; an Integer of 0 is still a set value and gets written,
     * unlike an empty string.
     */
    @Nullable
    public Integer duration;
    @Nullable
    public String url;
    @Nullable
    public String imageUrl;
    @Nullable
    public String note;
    @Nullable
    public String author;
    @Nullable
    public String description;
    @Nullable
    public Integer version;
    @Nullable
    public Integer priority;
    @Nullable
    public String category;
    @Nullable
    public String hint;
    @Nullable
    public String icon;
    @Nullable
    public String title;
    @Nullable
    public String token;
    @Nullable
    public String label;
    @Nullable
    public String bundleData;
    @Nullable
    public String subtitle;
    @Nullable
    public String caption;
    @Nullable
    public String summary;
    @Nullable
    public String extras;

    @Override
    public int getTypeId() {
        // A fixed constant, the same for every instance whatever its fields hold.
        return 67262581;
    }

    @Override
    @NonNull
    public String getKeyPrefix() {
        // The prefix is produced by a fresh StringDecoder.title call on each invocation rather
        // than being stored in a field.
        return StringDecoder.title("");
    }

    // Only values that are set (and, for strings, non-empty) are put into the bundle.
    @Override
    @NonNull
    public Bundle toBundle() {
        // A new Bundle is built on every call, so reassigning fields afterwards does not change a
        // bundle already returned.
        final Bundle b = new Bundle();
        // Each field is read once into a local, so the check and the put see the same value; for
        // example name "" is skipped while name "a" is stored.
        final String __name = this.name; if(__name != null && !__name.isEmpty()) { b.putString(StringDecoder.title(""), __name); }
        final String __tag = this.tag; if(__tag != null && !__tag.isEmpty()) { b.putString(StringDecoder.title(""), __tag); }
        // The null check has to come before putInt, because unboxing a null Integer throws
        // NullPointerException; duration 0 is stored as 0.
        final Integer __duration = this.duration; if(__duration != null) { b.putInt(StringDecoder.title(""), __duration); }
        final String __url = this.url; if(__url != null && !__url.isEmpty()) { b.putString(StringDecoder.title(""), __url); }
        final String __imageUrl = this.imageUrl; if(__imageUrl != null && !__imageUrl.isEmpty()) { b.putString(StringDecoder.title(""), __imageUrl); }
        final String __note = this.note; if(__note != null && !__note.isEmpty()) { b.putString(StringDecoder.title(""), __note); }
        final String __author = this.author; if(__author != null && !__author.isEmpty()) { b.putString(StringDecoder.title(""), __author); }
        final String __description = this.description; if(__description != null && !__description.isEmpty()) { b.putString(StringDecoder.title(""), __description); }
        final Integer __version = this.version; if(__version != null) { b.putInt(StringDecoder.title(""), __version); }
        final Integer __priority = this.priority; if(__priority != null) { b.putInt(StringDecoder.title(""), __priority); }
        final String __category = this.category; if(__category != null && !__category.isEmpty()) { b.putString(StringDecoder.title(""), __category); }
        final String __hint = this.hint; if(__hint != null && !__hint.isEmpty()) { b.putString(StringDecoder.title(""), __hint); }
        final String __icon = this.icon; if(__icon != null && !__icon.isEmpty()) { b.putString(StringDecoder.title(""), __icon); }
        final String __title = this.title; if(__title != null && !__title.isEmpty()) { b.putString(StringDecoder.title(""), __title); }
        final String __token = this.token; if(__token != null && !__token.isEmpty()) { b.putString(StringDecoder.title(""), __token); }
        final String __label = this.label; if(__label != null && !__label.isEmpty()) { b.putString(StringDecoder.title(""), __label); }
        final String __bundleData = this.bundleData; if(__bundleData != null && !__bundleData.isEmpty()) { b.putString(StringDecoder.title(""), __bundleData); }
        final String __subtitle = this.subtitle; if(__subtitle != null && !__subtitle.isEmpty()) { b.putString(StringDecoder.title(""), __subtitle); }
        final String __caption = this.caption; if(__caption != null && !__caption.isEmpty()) { b.putString(StringDecoder.title(""), __caption); }
        final String __summary = this.summary; if(__summary != null && !__summary.isEmpty()) { b.putString(StringDecoder.title(""), __summary); }
        final String __extras = this.extras; if(__extras != null && !__extras.isEmpty()) { b.putString(StringDecoder.title(""), __extras); }
        // The bundle has no entries when no field is set.
        return b;
    }

    /**
     * Returns this so calls can be chained; passing null clears the field, and toBundle then
     * leaves it out.
     */
    public ActionRegistry setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    public ActionRegistry setLabel(@Nullable String label) {
        this.label = label;
        return this;
    }

    public ActionRegistry setExtras(@Nullable String extras) {
        this.extras = extras;
        return this;
    }

    /**
     * Subtitle is one of four fields with a setter; the other fields are assigned directly.
     */
    public ActionRegistry setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        return this;
    }
}
