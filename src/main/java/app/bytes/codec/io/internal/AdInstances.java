package app.bytes.codec.io.internal;

import java.nio.ByteOrder;

public final class AdInstances extends ActionRegistry {

    public final byte[] data;
    public final int offset;
    public final ByteOrder label;

    public int host2;

    public static ActionRegistry create(byte[] source, int offset, int length, ByteOrder order) {
        return new AdInstances(source, offset, length, order);
    }

    public AdInstances(byte[] source, int offset, int length, ByteOrder order) {
        this.data = source;
        this.offset = offset;
        this.label = order;
    }

    @Override
    public void setPosition(int position) {
        this.host2 = position;
    }

    @Override
    public int readInt() {
        int i = AdContainer.readInt(data, offset + host2, label);
        host2 += Integer.BYTES;
        return i;
    }

    @Override
    public short readShort() {
        short s = AdContainer.readShort(data, offset + host2, label);
        host2 += Short.BYTES;
        return s;
    }

    @Override
    public void skip(int length) {
        host2 += length;
    }
}
