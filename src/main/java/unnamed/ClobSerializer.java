/*
 * Serializes a JDBC Clob for fastjson by reading its whole character stream into a string and
 * writing that string as JSON text; a null value becomes JSON null.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.sql.SQLException;

public class ClobSerializer implements ObjectSerializer {

    public static final ClobSerializer INSTANCE = new ClobSerializer();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features)
            throws IOException {
        try {
            if (object == null) {
                serializer.writeNull();
                return;
            }

            java.sql.Clob clob = (java.sql.Clob) object;
            Reader reader = clob.getCharacterStream();
            StringBuilder buf = new StringBuilder();

            try {
                char[] chars = new char[2048];
                int len = -1;
                // Reads in chunks of up to 2048 chars until read returns -1; a 5000-char Clob
                // takes reads of 2048, 2048 and 904.
                while ((len = reader.read(chars, 0, chars.length)) >= 0) {
                    buf.append(chars, 0, len);
                }
            } catch (Exception e) {
                // Reader failures surface as a fastjson JSONException, while the finally block
                // still closes the reader.
                throw new JSONException("read string from reader error", e);
            } finally {
                reader.close();
            }

            String text = buf.toString();

            serializer.write(text);
        } catch (SQLException e) {
            // An SQLException, as from getCharacterStream, is rethrown as an IOException to fit
            // the write signature.
            throw new IOException("write clob error", e);
        }
    }
}
