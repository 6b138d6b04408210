package unnamed;

import java.nio.ByteBuffer;

public final class FlatBufferTable extends TableBase {

    /**
     * Returns this, so a reused instance can be repositioned and read in one expression.
     */
    public FlatBufferTable init(int _i, ByteBuffer _bb) {
        reset(_i, _bb);
        return this;
    }

    public void reset(int _i, ByteBuffer _bb) {
        resetBuffer(_i, _bb);
    }

    // Each accessor reads a vtable slot; an offset of 0 means the field is absent.
    public int getVectorInt(int vector_index) {
        int o = fieldOffset(16);
        // Elements are 4-byte ints, so index 3 is read at vectorStart + 12. Callers must keep
        // vector_index below getVectorLength().
        return o != 0 ? buffer.getInt(vectorStart(o) + vector_index * 4) : 0;
    }

    public int getVectorLength() {
        int o = fieldOffset(16);
        return o != 0 ? vectorLength(o) : 0;
    }

    public boolean isEnabled() {
        int o = fieldOffset(6);
        // The flag is stored as one byte; any non-zero byte is true, and an absent field reads as
        // false.
        return o != 0 && buffer.get(o + position) != 0;
    }

    public short getShort14() {
        int o = fieldOffset(14);
        return o != 0 ? buffer.getShort(o + position) : 0;
    }

    public int getInt4() {
        int o = fieldOffset(4);
        return o != 0 ? buffer.getInt(o + position) : 0;
    }

    public short getShort8() {
        int o = fieldOffset(8);
        return o != 0 ? buffer.getShort(o + position) : 0;
    }

    public short getShort12() {
        int o = fieldOffset(12);
        return o != 0 ? buffer.getShort(o + position) : 0;
    }
}
