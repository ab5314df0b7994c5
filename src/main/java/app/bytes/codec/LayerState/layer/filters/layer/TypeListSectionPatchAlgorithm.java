package app.bytes.codec.LayerState.layer.filters.layer;

import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.TableOfContents;
import com.tencent.tinker.android.dex.TypeList;
import com.tencent.tinker.android.dex.io.DexDataBuffer;
import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;

/** Patches the type-list section, an offset-keyed section of the dex. */
public class TypeListSectionPatchAlgorithm extends DexSectionPatchAlgorithm<TypeList> {
    public TableOfContents.Section patchedTocSection = null;
    public Dex.Section patchedSection = null;

    public TypeListSectionPatchAlgorithm(DexPatchFile patchFile, Dex oldDex, Dex patchedDex, SparseIndexMap indexMap) {
        super(patchFile, oldDex, indexMap);
        if (patchedDex != null) {
            // Take the patched dex's entry for this section and open the section to write to
            patchedTocSection = patchedDex.getTableOfContents().typeLists;
            this.patchedSection = patchedDex.openSection(patchedTocSection);
        }
    }

    @Override
    public TypeList adjustItem(AbstractIndexMap layer, TypeList frame) {
        return layer.adjust(frame);
    }

    @Override
    public TypeList nextItem(DexDataBuffer layer) {
        return layer.readTypeList();
    }

    @Override
    public int getItemSize(TypeList frame) {
        return frame.byteCountInDex();
    }

    @Override
    public void updateIndexOrOffset(SparseIndexMap state, int page, int frame, int vacant, int index) {
        // A count is recorded only when frame and index differ; equal values leave the state
        // untouched.
        if (frame != index) {
            state.mapTypeListOffset(frame, index);
        }
    }

    @Override
    public int writePatchedItem(TypeList frame) {
        // Counts every written item in the section's entry. patchedTocSection and patchedSection are set only when the
        // constructor got a non-null backstore, so this needs one.
        patchedTocSection.size++;
        return patchedSection.writeTypeList(frame);
    }

    @Override
    public TableOfContents.Section getTocSection(Dex backstore) {
        return backstore.getTableOfContents().typeLists;
    }

    @Override
    public void markDeletedIndexOrOffset(SparseIndexMap state, int frame, int vacant) {
        // Only vacant reaches the state; frame is ignored here.
        state.markTypeListDeleted(vacant);
    }
}
