/*
 * Serializes Java primitive arrays to JSON text through fastjson's SerializeWriter. The write
 * method handles a null value first and then checks the array type in a fixed order. Numeric and
 * boolean arrays are written element by element between brackets with comma separators. Byte
 * arrays are delegated to the writer, and anything else is treated as a char array and written as
 * a single string.
 */
package unnamed;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public class PrimitiveArrayWriter implements ObjectSerializer {
    /**
     * Shared instance; the class keeps no state between calls, so one instance serves every write.
     */
    public static PrimitiveArrayWriter INSTANCE = new PrimitiveArrayWriter();

    @Override
    public final void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;
        if (object == null) {
            // With WriteNullListAsEmpty enabled, fastjson writes an empty list here instead of
            // null.
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }
        if (object instanceof int[]) {
            int[] array = (int[]) object;
            // Writes the character codes for '[' (91), ',' (44) and ']' (93). For example,
            // int[]{1, 2} produces [1,2], and an empty array produces [].
            out.write(91);
            int length = array.length;
            int i = 0;
            while (i < length) {
                int i2 = i + 1;
                // A separator goes before every element except the first, so no trailing comma is
                // written.
                if (i != 0) {
                    out.write(44);
                }
                out.writeInt(array[i]);
                i = i2;
            }
            out.write(93);
        } else if (object instanceof short[]) {
            short[] array = (short[]) object;
            out.write(91);
            int length = array.length;
            int i = 0;
            while (i < length) {
                int i2 = i + 1;
                if (i != 0) {
                    out.write(44);
                }
                // Shorts are widened to int and written in the same form as int elements.
                out.writeInt((int) array[i]);
                i = i2;
            }
            out.write(93);
        } else if (object instanceof long[]) {
            long[] array = (long[]) object;
            out.write(91);
            int length = array.length;
            int i = 0;
            while (i < length) {
                int i2 = i + 1;
                if (i != 0) {
                    out.write(44);
                }
                out.writeLong(array[i]);
                i = i2;
            }
            out.write(93);
        } else if (object instanceof boolean[]) {
            boolean[] array = (boolean[]) object;
            out.write(91);
            int length = array.length;
            int i = 0;
            while (i < length) {
                int i2 = i + 1;
                if (i != 0) {
                    out.write(44);
                }
                // Each boolean is written as the JSON literal true or false.
                out.write(array[i]);
                i = i2;
            }
            out.write(93);
        } else if (object instanceof float[]) {
            float[] array = (float[]) object;
            out.write(91);
            int length = array.length;
            int i = 0;
            while (i < length) {
                int i3 = i + 1;
                if (i != 0) {
                    out.write(44);
                }
                float f = array[i];
                // JSON has no NaN literal, so NaN elements become null; for example, {1.5f, NaN}
                // is written as [1.5,null].
                if (Float.isNaN(f)) {
                    out.writeNull();
                } else {
                    out.append((CharSequence) Float.toString(f));
                }
                i = i3;
            }
            out.write(93);
        } else if (object instanceof double[]) {
            double[] array = (double[]) object;
            out.write(91);
            int length = array.length;
            int i = 0;
            while (i < length) {
                int i3 = i + 1;
                if (i != 0) {
                    out.write(44);
                }
                double d = array[i];
                // Same NaN-to-null rule as for floats, with Double.toString used for the other
                // elements.
                if (Double.isNaN(d)) {
                    out.writeNull();
                } else {
                    out.append((CharSequence) Double.toString(d));
                }
                i = i3;
            }
            out.write(93);
        } else if (object instanceof byte[]) {
            // Byte arrays are left to writeByteArray rather than written element by element.
            out.writeByteArray((byte[]) object);
        } else {
            // Reached for any type not matched above; it assumes a char array, and other types
            // throw ClassCastException. The chars form one JSON string, so {'h','i'} is written as
            // "hi".
            char[] chars = (char[]) object;
            out.writeString(new String(chars));
        }
    }
}
