/*
 * Collects optional report fields on one mutable object and turns them into an Android Bundle.
 * Chainable setters each write one field and return the same instance. Fields without a setter are
 * assigned directly, since every field is public. toBundle reads all fields in one pass, so every
 * assignment must come before that call, and later changes do not reach a Bundle already built.
 * The overrides of getKeyPrefix, getTypeId and toBundle supply the prefix, type number and payload
 * that the supertype declares.
 */
package app.bundle.params;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.util.text.StringDecoder;

public class ReportBuilder extends AnalyticsEvent {
    /**
     * Every field starts null and stays null until a setter or direct assignment fills it;
     * toBundle leaves out null fields, and empty strings as well.
     */
    @Nullable public String title;
    @Nullable public String author;
    @Nullable public String name;
    @Nullable public String source;
    @Nullable public String category;
    @Nullable public Long timestamp;
    @Nullable public String message;
    @Nullable public String subject;
    /**
     * Decodes the prefix on every call rather than caching it, so each call goes through
     * StringDecoder.
     */
    @NonNull
    @Override
    public String getKeyPrefix() {
        return StringDecoder.decode("");
    }

    @Nullable public String errorMessage;
    @Nullable public String label;
    @Nullable public String content;
    /**
     * Returns the same constant for every instance, whatever the field values are.
     */
    @Override
    public int getTypeId() {
        return 67244405;
    }

    @Nullable public String version;

    @Nullable public String footer;

    /**
     * Stores the argument in author, not title, so toBundle emits it as the author entry; title
     * can only be set by direct assignment.
     */
    @NonNull
    public ReportBuilder setTitle(@Nullable String label) {
        this.author = label;
        return this;
    }

    /**
     * Writes label2; name keeps whatever value it already had.
     */
    @NonNull
    public ReportBuilder setName(@Nullable String text) {
        this.label2 = text;
        return this;
    }

    @Nullable public String subjectText;


    /**
     * Writes body; message is left untouched.
     */
    @NonNull
    public ReportBuilder setMessage(@Nullable String content) {
        this.body = content;
        return this;
    }

    @NonNull
    public ReportBuilder setVersion(@Nullable String label) {
        this.version = label;
        return this;
    }

    @NonNull
    public ReportBuilder setSubject(@Nullable String content) {
        this.subjectText = content;
        return this;
    }

    /**
     * Writes subject, which is a separate field from subjectText, the one setSubject fills.
     */
    @NonNull
    public ReportBuilder setAuthor(@Nullable String value) {
        this.subject = value;
        return this;
    }

    @Nullable public String body;

    @Nullable public Integer level;

    @Nullable public Integer retries;

    @Nullable public Integer priority;


    @NonNull
    public ReportBuilder setErrorMessage(@Nullable String content) {
        this.errorMessage = content;
        return this;
    }

    @Nullable public String label2;


    @NonNull
    public ReportBuilder setSource(@Nullable String content) {
        this.source = content;
        return this;
    }


    @NonNull
    public ReportBuilder setCategory(@Nullable String body) {
        this.category = body;
        return this;
    }


    /**
     * Passing null clears the timestamp, so toBundle then omits it.
     */
    @NonNull
    public ReportBuilder setTimestamp(@Nullable Long text) {
        this.timestamp = text;
        return this;
    }

    /**
     * Builds a fresh Bundle on each call, adding one entry for each field that holds a value: a
     * string must be non-null and non-empty, and a number only non-null. For example, with author
     * set to "x" and every other field null, the result holds just the author entry.
     */
    @Override
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The isEmpty check drops an empty string the same way as null, so a receiver cannot tell
        // the two apart.
        if (this.subjectText != null && !this.subjectText.isEmpty()) {
            String value = this.subjectText;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.errorMessage != null && !this.errorMessage.isEmpty()) {
            String value = this.errorMessage;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.category != null && !this.category.isEmpty()) {
            String value = this.category;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.content != null && !this.content.isEmpty()) {
            String value = this.content;
            bundle.putString(StringDecoder.decode(""), value);
        }

        // putInt unboxes the Integer only after the null check; without that check, unboxing a
        // null would throw a NullPointerException.
        if (this.retries != null) {
            Integer value = this.retries;
            bundle.putInt(StringDecoder.decode(""), value);
        }

        if (this.level != null) {
            Integer value = this.level;
            bundle.putInt(StringDecoder.decode(""), value);
        }

        if (this.source != null && !this.source.isEmpty()) {
            String value = this.source;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.priority != null) {
            Integer value = this.priority;
            bundle.putInt(StringDecoder.decode(""), value);
        }

        if (this.label != null && !this.label.isEmpty()) {
            String value = this.label;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.version != null && !this.version.isEmpty()) {
            String value = this.version;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.title != null && !this.title.isEmpty()) {
            String value = this.title;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.author != null && !this.author.isEmpty()) {
            String value = this.author;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.message != null && !this.message.isEmpty()) {
            String value = this.message;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.name != null && !this.name.isEmpty()) {
            String value = this.name;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.duration != null) {
            Integer value = this.duration;
            bundle.putInt(StringDecoder.decode(""), value);
        }

        if (this.retryCount != null) {
            Integer value = this.retryCount;
            bundle.putInt(StringDecoder.decode(""), value);
        }

        if (this.footer != null && !this.footer.isEmpty()) {
            String value = this.footer;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.body != null && !this.body.isEmpty()) {
            String value = this.body;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.label2 != null && !this.label2.isEmpty()) {
            String value = this.label2;
            bundle.putString(StringDecoder.decode(""), value);
        }

        if (this.subject != null && !this.subject.isEmpty()) {
            String value = this.subject;
            bundle.putString(StringDecoder.decode(""), value);
        }

        // putLong keeps the full 64-bit value; a null timestamp, including one cleared through
        // setTimestamp(null), adds nothing.
        if (this.timestamp != null) {
            Long value = this.timestamp;
            bundle.putLong(StringDecoder.decode(""), value);
        }

        return bundle;
    }

    /**
     * duration and retryCount have no setters, so callers assign them directly, and toBundle
     * writes each one with putInt when it is non-null.
     */
    @Nullable public Integer duration;
    @Nullable public Integer retryCount;
}
