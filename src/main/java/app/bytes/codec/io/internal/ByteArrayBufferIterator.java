/*
 * Reads big- or little-endian ints and shorts from a byte array through a cursor that counts from
 * a fixed start offset; seek, skip and each read move the cursor.
 */
package app.bytes.codec.io.internal;

import com.tencent.tinker.ziputils.ziputil.BufferIterator;
import com.tencent.tinker.ziputils.ziputil.Memory;

import java.nio.ByteOrder;

public final class ByteArrayBufferIterator extends BufferIterator {

    public final byte[] data;
    public final int offset;
    public final ByteOrder order;

    /**
     * Relative to offset: each read uses index offset + position, so seek(0) returns to the start
     * offset, not to array index 0.
     */
    public int position;

    public static BufferIterator create(byte[] source, int offset, int length, ByteOrder order) {
        return new ByteArrayBufferIterator(source, offset, length, order);
    }

    public ByteArrayBufferIterator(byte[] source, int offset, int length, ByteOrder order) {
        this.data = source;
        this.offset = offset;
        this.order = order;
    }

    @Override
    public void seek(int position) {
        this.position = position;
    }

    @Override
    public int readInt() {
        int i = Memory.peekInt(data, offset + position, order);
        // Advances by four bytes so reads run back to back; e.g. from position 0 this reads bytes
        // offset to offset+3 and leaves position at 4.
        position += Integer.BYTES;
        return i;
    }

    @Override
    public short readShort() {
        short s = Memory.peekShort(data, offset + position, order);
        position += Short.BYTES;
        return s;
    }

    @Override
    public void skip(int length) {
        position += length;
    }
}
