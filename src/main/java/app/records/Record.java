/*
 * Reads a FlatBuffers table in place; wrap must be called before any getter, and each getter
 * returns a default when its vtable slot is absent.
 */
package app.records;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class Record extends Table {

    public final Record wrap(int j, ByteBuffer byteBuffer) {
        // __reset also reads the table's vtable, which the field lookups use
        __reset(j, byteBuffer);
        return this;
    }

    public final int getCount() {
        int o = __offset(6);
        if (o != 0) {
            return __vector_len(o);
        }
        // An absent slot 6 means there are no items.
        return 0;
    }

    public final String getName() {
        int o = __offset(4);
        if (o != 0) {
            return __string(o + bb_pos);
        }
        return null;
    }

    public final Item itemAt(int j) {
        Item item = new Item();
        int o = __offset(6);
        if (o != 0) {
            // Elements are 4-byte relative offsets, so element j is at j * 4.
            item.assign(__indirect(__vector(o) + j * 4), bb);
            return item;
        }
        return null;
    }
}
