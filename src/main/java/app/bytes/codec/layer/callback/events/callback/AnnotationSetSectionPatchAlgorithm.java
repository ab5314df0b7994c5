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
    public TableOfContents.Section host2 = null;
    public Dex.Section delegate = null;

    public AnnotationSetSectionPatchAlgorithm(DexPatchFile callback, Dex interceptor, Dex parent, SparseIndexMap layerState) {
        super(callback, interceptor, layerState);
        // Without a parent, host2 and delegate stay null; otherwise delegate is the section that
        // host2 describes.
        if (parent != null) {
            host2 = parent.getTableOfContents().annotationSets;
            delegate = parent.openSection(host2);
        }
    }

    @Override
    public TableOfContents.Section getTocSection(final Dex host2) {
        return host2.getTableOfContents().annotationSets;
    }

    @Override
    public AnnotationSet adjustItem(final AbstractIndexMap item, final AnnotationSet value) {
        return item.adjust(value);
    }

    @Override
    public void markDeletedIndexOrOffset(final SparseIndexMap delegate, int parentPageIndex, int parentLayerIndex) {
        // Only the parent layer index is applied; the page index is unused.
        delegate.markAnnotationSetDeleted(parentLayerIndex);
    }

    // Counts each item in the section's entry before writing it.
    @Override
    public int writePatchedItem(final AnnotationSet delegate) {
        host2.size++;
        // The parameter shadows the field, so this.delegate is the section.
        return this.delegate.writeAnnotationSet(delegate);
    }

    @Override
    public void updateIndexOrOffset(SparseIndexMap from, int fromPage, int fromIndex, int toPage, int toIndex) {
        // Both page arguments are ignored and the move stays within one layer state; an equal
        // source and target index skips the move.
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
