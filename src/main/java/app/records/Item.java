package app.records;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/** An item table of a Record. */
public final class Item extends Table {

    public final Item assign(int position, ByteBuffer byteBuffer) {
        __reset(position, byteBuffer);
        return this;
    }
}
