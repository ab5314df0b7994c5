/*
 * Robolectric tests of the dex section patch algorithms built on Tinker's dexpatcher, and of
 * DexIndexMap, ByteArrayBufferIterator, BoundsCheck, ByteMask and Charsets. A section test builds
 * an old dex with two items at OLD_OFFSET and a patch file whose one chunk deletes chosen old
 * indices. It also builds an empty patched dex whose section starts at PATCHED_OFFSET. Running an
 * algorithm writes the surviving items into the patched dex and records in a SparseIndexMap where
 * each old offset went. Section bundles, for each item kind, the TOC accessor, writer, reader and
 * algorithm constructor, so one helper covers all three kinds.
 */
package app.bytes.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.tencent.tinker.android.dex.AnnotationSet;
import com.tencent.tinker.android.dex.AnnotationSetRefList;
import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.TableOfContents;
import com.tencent.tinker.android.dex.TypeList;
import com.tencent.tinker.android.dex.io.DexDataBuffer;
import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;
import com.tencent.tinker.ziputils.ziputil.BufferIterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.function.BiFunction;
import java.util.function.Function;

import app.bytes.codec.LayerState.layer.filters.layer.TypeListSectionPatchAlgorithm;
import app.bytes.codec.ids.mapper.impl.DexIndexMap;
import app.bytes.codec.io.internal.BoundsCheck;
import app.bytes.codec.io.internal.Charsets;
import app.bytes.codec.io.internal.ByteArrayBufferIterator;
import app.bytes.codec.layer.callback.events.callback.AnnotationSetSectionPatchAlgorithm;
import app.bytes.codec.layer.view.helper.view.AnnotationSetRefListSectionPatchAlgorithm;
import app.bytes.codec.masking.bits.masking.ByteMask;

@RunWith(RobolectricTestRunner.class)
public class HotPatchTest {
    /**
     * 0x70 is the size of a dex header, so the old items start right after the header written at
     * offset 0.
     */
    private static final int OLD_OFFSET = 0x70;
    /**
     * A different start offset, so a mapped offset shows the item moved and is not simply the old
     * value.
     */
    private static final int PATCHED_OFFSET = 0xa0;

    /**
     * Its parameters match the constructors of the three algorithms, so their constructor
     * references fit this type.
     */
    private interface Patcher {
        DexSectionPatchAlgorithm<?> create(DexPatchFile patch, Dex oldDex, Dex patchedDex, SparseIndexMap map);
    }

    /** One offset-keyed section: where the TOC keeps it and how its items are written and read. */
    private static final class Section<T> {
        final Function<TableOfContents, TableOfContents.Section> toc;
        final BiFunction<Dex.Section, T, Integer> write;
        final Function<Dex.Section, T> read;
        final Patcher patcher;

        Section(Function<TableOfContents, TableOfContents.Section> toc, BiFunction<Dex.Section, T, Integer> write,
                Function<Dex.Section, T> read, Patcher patcher) {
            this.toc = toc;
            this.write = write;
            this.read = read;
            this.patcher = patcher;
        }
    }

    private static final Section<TypeList> TYPE_LISTS = new Section<>(toc -> toc.typeLists,
            Dex.Section::writeTypeList, Dex.Section::readTypeList, TypeListSectionPatchAlgorithm::new);
    private static final Section<AnnotationSet> ANNOTATION_SETS = new Section<>(toc -> toc.annotationSets,
            Dex.Section::writeAnnotationSet, Dex.Section::readAnnotationSet, AnnotationSetSectionPatchAlgorithm::new);
    private static final Section<AnnotationSetRefList> REF_LISTS = new Section<>(toc -> toc.annotationSetRefLists,
            Dex.Section::writeAnnotationSetRefList, Dex.Section::readAnnotationSetRefList, AnnotationSetRefListSectionPatchAlgorithm::new);

    /** An old dex with the two items in the section at OLD_OFFSET, its map after them; returns their offsets. */
    private static <T> Dex oldDex(Section<T> section, T first, T second, int[] offsets) throws Exception {
        Dex dex = new Dex(0x100);
        TableOfContents toc = dex.getTableOfContents();
        TableOfContents.Section items = section.toc.apply(toc);
        items.off = OLD_OFFSET;
        items.size = 2;
        Dex.Section out = dex.openSection(OLD_OFFSET);
        // Each write returns the offset the item was written at; these are the old offsets the map
        // is later asked about.
        offsets[0] = section.write.apply(out, first);
        offsets[1] = section.write.apply(out, second);
        // Rounds the map list offset up to a multiple of 4; for example, position 0x7b gives 0x7e
        // & ~3 = 0x7c.
        toc.mapList.off = (out.position() + 3) & ~3;
        // Sorts the TOC's sections before writeMap writes them out.
        Arrays.sort(toc.sections);
        toc.writeMap(dex.openSection(toc.mapList.off));
        // The header is written last so that it holds the map offset set above.
        toc.writeHeader(dex.openSection(0));
        // Rebuilding from the bytes makes the new Dex parse its table of contents from the header
        // and map just written.
        return new Dex(dex.getBytes());
    }

    /** A patch file: the header DexPatchFile reads, then one section chunk deleting the given old indices. */
    private static DexPatchFile patch(int... deleted) throws Exception {
        DexDataBuffer out = new DexDataBuffer();
        out.write(DexPatchFile.MAGIC);
        out.writeShort(DexPatchFile.CURRENT_VERSION);
        // 0x100 is the same size as the test's dex buffers.
        out.writeInt(0x100);
        // The next int equals the length of everything this header writes: magic, the short, two
        // ints, 17 ints and 20 bytes. It therefore points just past the header, where the chunk
        // starts.
        out.writeInt(DexPatchFile.MAGIC.length + 2 + 4 + 4 + 17 * 4 + 20);
        for (int i = 0; i < 17; i++) {
            out.writeInt(0);
        }
        out.write(new byte[20]);
        // The chunk opens with the count of deleted indices, then each index as an sleb128 delta
        // from the previous one; patch(0) writes count 1 and then delta 0, and patch() writes
        // count 0.
        out.writeUleb128(deleted.length);
        int last = 0;
        for (int index : deleted) {
            out.writeSleb128(index - last);
            last = index;
        }
        // Two zero counts end the chunk with no further entries.
        out.writeUleb128(0);
        out.writeUleb128(0);
        return new DexPatchFile(new ByteArrayInputStream(out.array()));
    }

    private static <T> Dex patchedDex(Section<T> section) {
        Dex dex = new Dex(0x100);
        TableOfContents.Section items = section.toc.apply(dex.getTableOfContents());
        items.off = PATCHED_OFFSET;
        // Gives the section 0x40 bytes from PATCHED_OFFSET; its item count is left for the
        // algorithm to fill in, and the tests read it back.
        items.byteCount = 0x40;
        return dex;
    }

    private static <T> T readPatched(Section<T> section, Dex patched, int index) {
        // Opens at the section's offset and reads index + 1 items one after another, returning the
        // last, so index 1 gives the second item.
        Dex.Section in = patched.openSection(section.toc.apply(patched.getTableOfContents()));
        T item = section.read.apply(in);
        for (int i = 0; i < index; i++) {
            item = section.read.apply(in);
        }
        return item;
    }

    @Test
    public void typeListPatchWithoutChangesCopiesTheSectionAndMapsEachMovedOffset() throws Exception {
        int[] old = new int[2];
        Dex oldDex = oldDex(TYPE_LISTS, new TypeList(0, new short[] {1, 2}), new TypeList(0, new short[] {3}), old);
        Dex patched = patchedDex(TYPE_LISTS);
        SparseIndexMap map = new SparseIndexMap();

        // With nothing deleted, both items are copied and keep their spacing. The first type list
        // (a 4-byte size plus two shorts) takes 8 bytes, so old offsets 0x70 and 0x78 map to 0xa0
        // and 0xa8.
        new TypeListSectionPatchAlgorithm(patch(), oldDex, patched, map).execute();

        assertEquals(2, patched.getTableOfContents().typeLists.size);
        assertArrayEquals(new short[] {1, 2}, readPatched(TYPE_LISTS, patched, 0).types);
        assertArrayEquals(new short[] {3}, readPatched(TYPE_LISTS, patched, 1).types);
        assertEquals(PATCHED_OFFSET, map.adjustTypeListOffset(old[0]));
        assertEquals(PATCHED_OFFSET + old[1] - old[0], map.adjustTypeListOffset(old[1]));
    }

    private static <T> void deletingTheFirstItemKeepsTheSecondAndMarksTheFirst(Section<T> section, T first, T second,
            Function<SparseIndexMap, Function<Integer, Integer>> adjust) throws Exception {
        int[] old = new int[2];
        Dex oldDex = oldDex(section, first, second, old);
        Dex patched = patchedDex(section);
        SparseIndexMap map = new SparseIndexMap();

        // Deleting old index 0 leaves a single item.
        section.patcher.create(patch(0), oldDex, patched, map).execute();

        assertEquals(1, section.toc.apply(patched.getTableOfContents()).size);
        // A compareTo result of 0 means the copied item equals the second item written; the cast
        // relies on each item type being Comparable.
        assertEquals(0, ((Comparable<T>) second).compareTo(readPatched(section, patched, 0)));
        // The deleted item's old offset maps to -1, while the surviving second item now starts at
        // PATCHED_OFFSET.
        assertEquals(-1, (int) adjust.apply(map).apply(old[0]));
        assertEquals(PATCHED_OFFSET, (int) adjust.apply(map).apply(old[1]));
    }

    @Test
    public void eachSectionPatchDeletesTheFirstItemAndMovesTheSecond() throws Exception {
        // The same scenario runs for type lists, annotation sets and annotation set ref lists,
        // each checked through its own offset lookup on the map.
        deletingTheFirstItemKeepsTheSecondAndMarksTheFirst(TYPE_LISTS, new TypeList(0, new short[] {1, 2}),
                new TypeList(0, new short[] {3}), map -> map::adjustTypeListOffset);
        deletingTheFirstItemKeepsTheSecondAndMarksTheFirst(ANNOTATION_SETS, new AnnotationSet(0, new int[] {4, 8}),
                new AnnotationSet(0, new int[] {12}), map -> map::adjustAnnotationSetOffset);
        deletingTheFirstItemKeepsTheSecondAndMarksTheFirst(REF_LISTS, new AnnotationSetRefList(0, new int[] {16}),
                new AnnotationSetRefList(0, new int[] {20, 24}), map -> map::adjustAnnotationSetRefListOffset);
    }

    @Test
    public void indexMapLookupsGiveTheMappedValueThenMinusOneForAMarkedIdElseTheIdItself() {
        DexIndexMap map = new DexIndexMap();
        map.putPrimary(3, 30);
        map.activateHint(7);
        map.putPrimary(9, 90);
        map.activateHint(9);
        map.putLabelText(0x40, 0x80);
        map.activateStartTime(0x44);
        // Marking -3 has no effect: its lookup still returns -3, not -1.
        map.activateHint(-3);

        assertEquals(30, map.adjustStringIndex(3));
        assertEquals(-1, map.adjustStringIndex(7));
        // Index 9 is both mapped and marked, and the mapping wins (90), while 7 is only marked
        // (-1) and 8 is untouched (8).
        assertEquals(90, map.adjustStringIndex(9));
        assertEquals(8, map.adjustStringIndex(8));
        assertEquals(-3, map.adjustStringIndex(-3));
        assertEquals(0x80, map.adjustCodeOffset(0x40));
        assertEquals(-1, map.adjustCodeOffset(0x44));
        // Marks are kept per kind: string index 7 is marked, but type id 7 maps to itself.
        assertEquals(7, map.adjustTypeIdIndex(7));
    }

    @Test
    public void readerReadsInTheGivenByteOrderFromItsOffset() {
        for (ByteOrder order : new ByteOrder[] {ByteOrder.BIG_ENDIAN, ByteOrder.LITTLE_ENDIAN}) {
            // Layout: a short 9 at byte 0, the int at 2, the short -2 at 6 and 77 at 8, in the
            // order under test.
            byte[] data = ByteBuffer.allocate(12).order(order).putShort((short) 9)
                    .putInt(0x01020304).putShort((short) -2).putInt(77).array();
            // The iterator covers bytes 2 to 11, so its own position 0 is byte 2 of the array.
            BufferIterator reader = ByteArrayBufferIterator.create(data, 2, 10, order);

            assertEquals(0x01020304, reader.readInt());
            assertEquals(-2, reader.readShort());
            reader.seek(0);
            // seek(0) returns to the window's start (byte 2) and skip(6) moves to byte 8, where 77
            // is stored.
            reader.skip(6);
            assertEquals(77, reader.readInt());
        }
    }

    @Test
    public void boundsMasksAndTheHiddenCharset() {
        // Arguments read as length, offset, count: 4 + 6 = 10 fits, while 5 + 6 overruns, a
        // negative offset fails, and offset 11 lies past length 10 even with count 0.
        BoundsCheck.checkBounds(10, 4, 6);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> BoundsCheck.checkBounds(10, 5, 6));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> BoundsCheck.checkBounds(10, -1, 2));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> BoundsCheck.checkBounds(10, 11, 0));

        // 0x1234 keeps only its low byte, 0x34, while 0x100 and -1 come back unchanged.
        assertEquals(0x34, ByteMask.maskValue(0x1234));
        assertEquals(0x100, ByteMask.maskValue(0x100));
        assertEquals(-1, ByteMask.maskValue(-1));

        // the charset's name is hidden, so the class cannot load
        assertThrows(ExceptionInInitializerError.class, () -> Charsets.charset.name());
    }
}
