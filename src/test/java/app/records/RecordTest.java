/*
 * Checks Record, a reader over a FlatBuffers root table, against buffers built by hand: one with a
 * name and a vector of two single-int tables, and one with no field set.
 */
package app.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import org.junit.Test;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;

public class RecordTest {
    /** The int in the table's first field, found through its vtable. */
    private static int firstField(Table table, ByteBuffer buffer) throws Exception {
        // bb_pos is where the table starts, and Table keeps it protected, so reflection reads it.
        Field position = Table.class.getDeclaredField("bb_pos");
        position.setAccessible(true);
        int start = position.getInt(table);
        // A table opens with a signed offset back to its vtable.
        int vtable = start - buffer.getInt(start);
        // Slot 0's offset sits after the vtable's two 16-bit sizes, at vtable + 4, and is counted
        // from the table start.
        return buffer.getInt(start + buffer.getShort(vtable + 4));
    }

    @Test
    public void recordGivesItsNameCountAndItems() throws Exception {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int[] items = new int[2];
        for (int i = 0; i < items.length; i++) {
            // Each item is finished before the vector and the outer table begin, since the builder
            // cannot nest objects.
            builder.startTable(1);
            builder.addInt(0, 10 + i, 0);
            items[i] = builder.endTable();
        }
        int vector = builder.createVectorOfTables(items);
        int name = builder.createString("first");
        builder.startTable(2);
        builder.addOffset(0, name, 0);
        builder.addOffset(1, vector, 0);
        builder.finish(builder.endTable());
        ByteBuffer buffer = builder.dataBuffer();

        // The buffer opens with the root's offset from its own position, so position plus that int
        // is the root.
        Record record = new Record().wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer);

        assertEquals("first", record.getName());
        assertEquals(2, record.getCount());
        assertEquals(11, firstField(record.itemAt(1), buffer));
    }

    @Test
    public void recordWithoutFieldsHasNoNameAndNoItems() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        builder.startTable(2);
        builder.finish(builder.endTable());
        ByteBuffer buffer = builder.dataBuffer();

        Record record = new Record().wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer);

        assertNull(record.getName());
        assertEquals(0, record.getCount());
        assertNull(record.itemAt(0));
    }
}
