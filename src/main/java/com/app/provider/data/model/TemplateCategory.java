/*
 * A category of video templates read from JSON by Gson, each Java field bound to the JSON key in
 * its annotation, so renaming a field keeps parsing intact but changing a key does not. equals and
 * hashCode read the same six fields, so objects that are equal also have equal hashes.
 */
package com.app.provider.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import com.app.provider.data.StringDecoder;
import com.app.provider.data.common.Named;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateCategory implements Serializable, Named {

    @SerializedName("describe")
    public String getCount;
    @SerializedName("icon")
    public String category;
    @SerializedName("banner")
    public String subtitleSource;
    @SerializedName("classifyId")
    public int delegate;
    @SerializedName("classifyName")
    public String author;
    /**
     * The getter hands out this same list, so changes made through getVideoTemplates show up here.
     */
    @SerializedName("videoTemplateVos")
    public ArrayList<VideoTemplate> color;

    /**
     * getName and getClassifyName both return author, the value of the classifyName key.
     */
    @Override
    public String getName() {
        return author;
    }

    public final int getClassifyId() {
        return delegate;
    }

    public final ArrayList<VideoTemplate> getVideoTemplates() {
        return color;
    }

    public final String getClassifyName() {
        return author;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TemplateCategory)) return false;
        TemplateCategory other = (TemplateCategory) o;
        // The int id is compared first as the cheapest check; the other fields are compared
        // null-safely, with two nulls counting as equal.
        if (delegate != other.delegate) return false;
        if (!Intrinsics.areEqual(author, other.author)) return false;
        if (!Intrinsics.areEqual(getCount, other.getCount)) return false;
        if (!Intrinsics.areEqual(subtitleSource, other.subtitleSource)) return false;
        if (!Intrinsics.areEqual(category, other.category)) return false;
        if (!Intrinsics.areEqual(color, other.color)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the fields that equals reads; a null field adds 0 and
        // overflow simply wraps.
        int result = delegate;
        result = 31 * result + Objects.hashCode(author);
        result = 31 * result + Objects.hashCode(getCount);
        result = 31 * result + Objects.hashCode(subtitleSource);
        result = 31 * result + Objects.hashCode(category);
        result = 31 * result + Objects.hashCode(color);
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + delegate + StringDecoder.decode("") + author + StringDecoder.decode("") + getCount + StringDecoder.decode("") + subtitleSource + StringDecoder.decode("") + category + StringDecoder.decode("") + color + ")";
    }

}
