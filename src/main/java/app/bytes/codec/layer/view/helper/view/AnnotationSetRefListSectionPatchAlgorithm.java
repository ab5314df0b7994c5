package app.bytes.codec.layer.view.helper.view;

import com.tencent.tinker.android.dex.AnnotationSetRefList;
import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.TableOfContents;
import com.tencent.tinker.android.dex.io.DexDataBuffer;
import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;

/**
 * Patches the annotation-set-ref-list section, an offset-keyed section of the dex: moves and
 * removals go straight to the index map.
 */
public class AnnotationSetRefListSectionPatchAlgorithm extends DexSectionPatchAlgorithm<AnnotationSetRefList> {

    
    public TableOfContents.Section patchedTocSection=null;
    public Dex.Section patchedSection=null;

    public AnnotationSetRefListSectionPatchAlgorithm(DexPatchFile host, Dex listener, Dex cacheEntry, SparseIndexMap mAddedTypes) {
        super(host,listener,mAddedTypes);
        // Without a cache, patchedTocSection and patchedSection stay null.
        if(cacheEntry!=null) {
            // open the given dex's section that patchedTocSection describes
            patchedSection=cacheEntry.openSection(patchedTocSection=cacheEntry.getTableOfContents().annotationSetRefLists);
        }
    }

    @Override
    public AnnotationSetRefList adjustItem(AbstractIndexMap binder, AnnotationSetRefList entry) {
        return binder.adjust(entry);
    }

    @Override
    public AnnotationSetRefList nextItem(DexDataBuffer reader) {
        return reader.readAnnotationSetRefList();
    }

    @Override
    public int getItemSize(AnnotationSetRefList entry) {
        return entry.byteCountInDex();
    }

    @Override
    public void updateIndexOrOffset(SparseIndexMap layer, int fromBase, int from, int toBase, int to) {
        // only report a move when the index actually changed
        if(from!=to){
            layer.mapAnnotationSetRefListOffset(from,to);
        }
    }

    /**
     * Each write bumps the count on patchedTocSection before writing to the section. Both fields are set only
     * when the constructor received a non-null dex, so this must not run otherwise.
     */
    @Override
    public int writePatchedItem(AnnotationSetRefList entry) {
        patchedTocSection.size++;
        return patchedSection.writeAnnotationSetRefList(entry);
    }

    @Override
    public TableOfContents.Section getTocSection(Dex listener) {
        return listener.getTableOfContents().annotationSetRefLists;
    }

    @Override
    public void markDeletedIndexOrOffset(SparseIndexMap layer, int count, int index) {
        layer.markAnnotationSetRefListDeleted(index);
    }
}
