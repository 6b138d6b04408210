package unnamed;

import androidx.emoji2.text.flatbuffer.Table;

import java.nio.ByteBuffer;

public final class FlatBufferTable extends Table {

    /**
     * Returns this, so a reused instance can be repositioned and read in one expression.
     */
    public FlatBufferTable init(int _i, ByteBuffer _bb) {
        reset(_i, _bb);
        return this;
    }

    public void reset(int _i, ByteBuffer _bb) {
        __reset(_i, _bb);
    }

    // Each accessor reads a vtable slot; an offset of 0 means the field is absent.
    public int getVectorInt(int vector_index) {
        int o = __offset(16);
        // Elements are 4-byte ints, so index 3 is read at __vector + 12. Callers must keep
        // vector_index below getVectorLength().
        return o != 0 ? bb.getInt(__vector(o) + vector_index * 4) : 0;
    }

    public int getVectorLength() {
        int o = __offset(16);
        return o != 0 ? __vector_len(o) : 0;
    }

    public boolean isEnabled() {
        int o = __offset(6);
        // The flag is stored as one byte; any non-zero byte is true, and an absent field reads as
        // false.
        return o != 0 && bb.get(o + bb_pos) != 0;
    }

    public short getShort14() {
        int o = __offset(14);
        return o != 0 ? bb.getShort(o + bb_pos) : 0;
    }

    public int getInt4() {
        int o = __offset(4);
        return o != 0 ? bb.getInt(o + bb_pos) : 0;
    }

    public short getShort8() {
        int o = __offset(8);
        return o != 0 ? bb.getShort(o + bb_pos) : 0;
    }

    public short getShort12() {
        int o = __offset(12);
        return o != 0 ? bb.getShort(o + bb_pos) : 0;
    }
}
