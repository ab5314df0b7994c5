/*
 * Holds one page of template categories read by Gson from the keys total, classifyList, isEnd and
 * nextFrom. equals and hashCode use all four fields, comparing the category list element by
 * element in order through ArrayList equality.
 */
package app.core.common.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import com.app.provider.data.model.TemplateCategory;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateCategoryList implements Serializable {
    @SerializedName("total")
    public int total;
    @SerializedName("classifyList")
    public ArrayList<TemplateCategory> categories;
    /**
     * Kept as an int; the code here only stores, compares, hashes and prints it, as it does
     * nextFrom.
     */
    @SerializedName("isEnd")
    public int end;
    @SerializedName("nextFrom")
    public int nextFrom;

    public final ArrayList<TemplateCategory> getCategories() {
        return categories;
    }

    public final int getTotal() {
        return total;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TemplateCategoryList)) {
            return false;
        } else {
            TemplateCategoryList other = (TemplateCategoryList) o;
            if (this.total != other.total) {
                return false;
            } else if (this.end != other.end) {
                return false;
            } else if (this.nextFrom != other.nextFrom) {
                return false;
            } else {
                // Null-safe: two null lists are equal; otherwise ArrayList.equals checks size and
                // then each element in order.
                return Intrinsics.areEqual(this.categories, other.categories);
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the three ints before the list hash; total 2, end 1, nextFrom 0 gives
        // ((2*31+1)*31+0)*31 = 60,543, to which the list hash is added.
        return ((this.total * 31 + this.end) * 31 + this.nextFrom) * 31 + this.categories.hashCode();
    }

    @Override
    public String toString() {
        return app.core.common.data.StringDecoder.decode("") +
                this.total +
                app.core.common.data.StringDecoder.decode("") +
                this.end +
                app.core.common.data.StringDecoder.decode("") +
                this.nextFrom +
                app.core.common.data.StringDecoder.decode("") +
                this.categories +
                ')';
    }
}
