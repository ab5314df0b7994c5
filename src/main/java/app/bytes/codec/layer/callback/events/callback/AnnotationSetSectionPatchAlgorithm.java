/*
 * Specialises the generic section patch algorithm for the annotation-set section. Items are read
 * from a buffer, rewritten through an index map, then written into the parent dex's annotation-set
 * section, with deleted or moved offsets recorded in a SparseIndexMap. Writing relies on the two
 * patched fields set from the constructor's parent.
 */
package app.bytes.codec.layer.callback.events.callback;

import com.tencent.tinker.android.dex.AnnotationSet;
import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.TableOfContents;
import com.tencent.tinker.android.dex.io.DexDataBuffer;
import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;

/** Patches the annotation-set section, an offset-keyed section of the dex. */
public class AnnotationSetSectionPatchAlgorithm extends DexSectionPatchAlgorithm<AnnotationSet> {
    public TableOfContents.Section patchedTocSection = null;
    public Dex.Section patchedSection = null;

    public AnnotationSetSectionPatchAlgorithm(DexPatchFile callback, Dex interceptor, Dex parent, SparseIndexMap layerState) {
        // The parent dex is not handed to the base class; it is kept only through the two fields
        // below.
        super(callback, interceptor, layerState);
        // Without a parent, patchedTocSection and patchedSection stay null; otherwise patchedSection is the section that
        // patchedTocSection describes.
        if (parent != null) {
            patchedTocSection = parent.getTableOfContents().annotationSets;
            patchedSection = parent.openSection(patchedTocSection);
        }
    }

    @Override
    public TableOfContents.Section getTocSection(final Dex dex) {
        return dex.getTableOfContents().annotationSets;
    }

    @Override
    public AnnotationSet adjustItem(final AbstractIndexMap item, final AnnotationSet value) {
        return item.adjust(value);
    }

    @Override
    public void markDeletedIndexOrOffset(final SparseIndexMap indexMap, int parentPageIndex, int parentLayerIndex) {
        // Only parentLayerIndex is recorded, as a deleted annotation-set offset.
        indexMap.markAnnotationSetDeleted(parentLayerIndex);
    }

    // Counts each item in the section's entry before writing it.
    @Override
    public int writePatchedItem(final AnnotationSet item) {
        patchedTocSection.size++;
        // The size is raised before the write, so the entry counts the item even if the write
        // fails.
        return patchedSection.writeAnnotationSet(item);
    }

    @Override
    public void updateIndexOrOffset(SparseIndexMap from, int fromPage, int fromIndex, int toPage, int toIndex) {
        // Equal offsets add no entry: an item staying at offset 64 needs no mapping, while one
        // moving from 64 to 96 is mapped.
        if (fromIndex != toIndex) {
            from.mapAnnotationSetOffset(fromIndex, toIndex);
        }
    }

    @Override
    public AnnotationSet nextItem(final DexDataBuffer child) {
        return child.readAnnotationSet();
    }

    @Override
    public int getItemSize(AnnotationSet child) {
        return child.byteCountInDex();
    }
}
