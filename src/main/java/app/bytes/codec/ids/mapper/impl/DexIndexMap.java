/*
 * DexIndexMap is an AbstractIndexMap whose fourteen adjust methods each translate one kind of dex
 * index or offset through a private pair of stores: a SparseIntArray of explicit remaps filled by
 * a put method, and a SparseBooleanArray of marked ids filled by an activate method. The pairing
 * is not given by field names: for example, adjustStaticValuesOffset reads url and language, and
 * adjustMethodIdIndex reads delegate and code. Callers fill the stores first and then query them.
 * A lookup checks the int map before the mark set, so an explicit remap wins over a mark for the
 * same id.
 */
package app.bytes.codec.ids.mapper.impl;

import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;

// Each lookup returns the mapped value when one was put, -1 when the id was
// marked through the matching activate method, otherwise the id unchanged.
public class DexIndexMap extends AbstractIndexMap {

    /**
     * The fourteen int maps below are the remap tables, one per adjust method: primary for string
     * indexes, secondary for type ids, label for proto ids, host2 for field ids and delegate for
     * method ids. Keys are old ids and values are what lookups return.
     */
    public final SparseIntArray primary = new SparseIntArray();
    public final SparseIntArray secondary = new SparseIntArray();
    public final SparseIntArray label = new SparseIntArray();
    public final SparseIntArray host2 = new SparseIntArray();
    public final SparseIntArray delegate = new SparseIntArray();

    /**
     * author serves type lists, count serves annotations, subtitleSource serves annotation sets,
     * category serves annotation set ref lists and color serves annotations directories.
     */
    public final SparseIntArray author = new SparseIntArray();
    public final SparseIntArray count = new SparseIntArray();
    public final SparseIntArray subtitleSource = new SparseIntArray();
    public final SparseIntArray category = new SparseIntArray();
    public final SparseIntArray color = new SparseIntArray();

    /**
     * url serves static values, ownerName serves class data, subtitle serves debug info items and
     * labelText serves code offsets.
     */
    public final SparseIntArray url = new SparseIntArray();
    public final SparseIntArray ownerName = new SparseIntArray();
    public final SparseIntArray subtitle = new SparseIntArray();
    public final SparseIntArray labelText = new SparseIntArray();

    /**
     * The fourteen boolean sets below hold the ids whose lookups return -1 when no remap was put
     * for them. Each activate method writes only true, and no shown method clears an entry.
     */
    public final SparseBooleanArray hint = new SparseBooleanArray();
    public final SparseBooleanArray flag = new SparseBooleanArray();
    public final SparseBooleanArray kind = new SparseBooleanArray();

    public final SparseBooleanArray nickname = new SparseBooleanArray();
    public final SparseBooleanArray code = new SparseBooleanArray();
    public final SparseBooleanArray weight = new SparseBooleanArray();

    public final SparseBooleanArray durationMs = new SparseBooleanArray();
    public final SparseBooleanArray sizeBytes = new SparseBooleanArray();
    public final SparseBooleanArray host = new SparseBooleanArray();

    public final SparseBooleanArray path = new SparseBooleanArray();
    public final SparseBooleanArray language = new SparseBooleanArray();
    public final SparseBooleanArray region = new SparseBooleanArray();

    public final SparseBooleanArray platform = new SparseBooleanArray();
    public final SparseBooleanArray startTime = new SparseBooleanArray();

    /**
     * The negative guard, repeated in every activate method, keeps mark keys non-negative. This
     * matches lookups, which never read a mark for a negative id.
     */
    public void activateRegion(int code) {
        if (code < 0) {
            return ;
        }
        this.region.put(code, true);
    }

    public void activatePlatform(int code) {
        if (code < 0) {
            return ;
        }
        this.platform.put(code, true);
    }

    public void activatePath(int code) {
        if (code < 0) {
            return ;
        }
        this.path.put(code, true);
    }

    public void activateStartTime(int code) {
        if (code < 0) {
            return ;
        }
        this.startTime.put(code, true);
    }

    public void activateHint(int code) {
        if (code < 0) {
            return ;
        }
        this.hint.put(code, true);
    }

    public void activateFlag(int code) {
        if (code < 0) {
            return ;
        }
        this.flag.put(code, true);
    }

    /**
     * Unlike the activate methods, the put methods do no sign check. A negative key put here is
     * still found by adjustTypeIdIndex, because the map is searched before the code >= 0 test.
     * Putting the same key twice keeps the last value.
     */
    public void putSecondary(int i, int v) {
        this.secondary.put(i,v);
    }

    public void activateLanguage(int code) {
        if (code < 0) {
            return ;
        }
        this.language.put(code, true);
    }

    public void activateDurationMs(int code) {
        if (code < 0) {
            return ;
        }
        this.durationMs.put(code, true);
    }

    /**
     * The parameter shadows the field of the same name, so this.code is the boolean set and code
     * is the id being marked.
     */
    public void activateCode(int code) {
        if (code < 0) {
            return ;
        }
        this.code.put(code, true);
    }

    public void activateHost(int code) {
        if (code < 0) {
            return ;
        }
        this.host.put(code, true);
    }

    public void putCategory(int i, int v) {
        this.category.put(i,v);
    }

    public void putColor(int i, int v) {
        this.color.put(i,v);
    }

    public void activateSizeBytes(int code) {
        if (code < 0) {
            return ;
        }
        this.sizeBytes.put(code, true);
    }

    public void activateNickname(int code) {
        if (code < 0) {
            return ;
        }
        this.nickname.put(code, true);
    }

    public void putUrl(int i, int v) {
        this.url.put(i,v);
    }

    public void putSubtitle(int i, int v) {
        this.subtitle.put(i,v);
    }

    public void putLabelText(int i, int v) {
        this.labelText.put(i,v);
    }

    public void putPrimary(int i, int v) {
        this.primary.put(i,v);
    }

    public void putCount(int i, int v) {
        this.count.put(i,v);
    }

    public void putLabel(int i, int v) {
        this.label.put(i,v);
    }

    public void putOwnerName(int i, int v) {
        this.ownerName.put(i,v);
    }

    public void putAuthor(int i, int v) {
        this.author.put(i,v);
    }

    public void putHost2(int i, int v) {
        this.host2.put(i,v);
    }

    public void activateKind(int code) {
        if (code < 0) {
            return ;
        }
        this.kind.put(code, true);
    }

    public void activateWeight(int code) {
        if (code < 0) {
            return ;
        }
        this.weight.put(code, true);
    }

    public void putDelegate(int i, int v) {
        this.delegate.put(i,v);
    }

    public void putSubtitleSource(int i, int v) {
        this.subtitleSource.put(i,v);
    }

    @Override
    public int adjustStringIndex(int code) {
        // indexOfKey returns a negative number when the key is absent, and a slot index otherwise.
        // valueAt then reads that slot directly, avoiding a second key search.
        int valueChecked = this.primary.indexOfKey(code);
        if (valueChecked < 0) {
            // Negative ids skip the flag read and come back unchanged. With hint marked for 7 and
            // nothing put, adjustStringIndex(7) is -1, adjustStringIndex(8) is 8, and adjustStringIndex(-3) is
            // -3.
            return ((code >= 0) && this.hint.get(code)) ? -1 : code;
        }
        return this.primary.valueAt(valueChecked);
    }

    @Override
    public int adjustStaticValuesOffset(int code) {
        // Values are returned as stored, so a value of -1 put here is indistinguishable from a
        // marked id.
        int valueChecked = this.url.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.language.get(code)) ? -1 : code;
        }
        return this.url.valueAt(valueChecked);
    }

    @Override
    public int adjustTypeListOffset(int code) {
        int valueChecked = this.author.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.weight.get(code)) ? -1 : code;
        }
        return this.author.valueAt(valueChecked);
    }

    @Override
    public int adjustProtoIdIndex(int code) {
        int valueChecked = this.label.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.kind.get(code)) ? -1 : code;
        }
        return this.label.valueAt(valueChecked);
    }

    @Override
    public int adjustTypeIdIndex(int code) {
        // Worked case: after putSecondary(4, 9) and activateFlag(4), adjustTypeIdIndex(4) returns
        // 9 because the map hit ends the lookup before flag is read. With only activateFlag(5),
        // adjustTypeIdIndex(5) returns -1.
        int valueChecked = this.secondary.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.flag.get(code)) ? -1 : code;
        }
        return this.secondary.valueAt(valueChecked);
    }

    @Override
    public int adjustClassDataOffset(int code) {
        // Class data offsets use ownerName for remaps and region for marks. An id found in neither
        // comes back as given.
        int valueChecked = this.ownerName.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.region.get(code)) ? -1 : code;
        }
        return this.ownerName.valueAt(valueChecked);
    }

    @Override
    public int adjustFieldIdIndex(int code) {
        // With putHost2(3, 0), adjustFieldIdIndex(3) returns 0. A remap to zero is a real hit, not
        // a miss.
        int valueChecked = this.host2.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.nickname.get(code)) ? -1 : code;
        }
        return this.host2.valueAt(valueChecked);
    }

    @Override
    public int adjustDebugInfoItemOffset(int code) {
        int valueChecked = this.subtitle.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.platform.get(code)) ? -1 : code;
        }
        return this.subtitle.valueAt(valueChecked);
    }

    @Override
    public int adjustMethodIdIndex(int code) {
        // Method ids pair delegate remaps with the code mark set.
        int valueChecked = this.delegate.indexOfKey(code);
        if (valueChecked < 0) {
            // Here this.code is the boolean field, read with the parameter of the same name as its
            // key.
            return ((code >= 0) && this.code.get(code)) ? -1 : code;
        }
        return this.delegate.valueAt(valueChecked);
    }

    @Override
    public int adjustCodeOffset(int code) {
        // Code offsets pair labelText remaps with startTime marks, both filled only through
        // putLabelText and activateStartTime.
        int valueChecked = this.labelText.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.startTime.get(code)) ? -1 : code;
        }
        return this.labelText.valueAt(valueChecked);
    }

    @Override
    public int adjustAnnotationSetOffset(int code) {
        // Annotation set offsets are remapped through subtitleSource and marked through sizeBytes.
        int valueChecked = this.subtitleSource.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.sizeBytes.get(code)) ? -1 : code;
        }
        return this.subtitleSource.valueAt(valueChecked);
    }

    @Override
    public int adjustAnnotationSetRefListOffset(int code) {
        // Annotation set ref list offsets pair category with host. Note that host is the mark set
        // and host2 is an unrelated int map for field ids.
        int valueChecked = this.category.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.host.get(code)) ? -1 : code;
        }
        return this.category.valueAt(valueChecked);
    }

    @Override
    public int adjustAnnotationsDirectoryOffset(int code) {
        // Annotations directory offsets pair color remaps with path marks.
        int valueChecked = this.color.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.path.get(code)) ? -1 : code;
        }
        return this.color.valueAt(valueChecked);
    }

    @Override
    public int adjustAnnotationOffset(int code) {
        // Annotation offsets pair count remaps with durationMs marks, in the same map-then-mark
        // order as every other lookup.
        int valueChecked = this.count.indexOfKey(code);
        if (valueChecked < 0) {
            return ((code >= 0) && this.durationMs.get(code)) ? -1 : code;
        }
        return this.count.valueAt(valueChecked);
    }

}
