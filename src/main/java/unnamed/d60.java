package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public class d60 implements hi2, ci2 {
    public static final d60 INSTANCE = new d60();

    @Override
    public void b(as1 serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        rp3 writer = serializer.k;
        Character character = (Character) object;
        // A null character is written as an empty string, not as a null literal.
        if (object == null) {
            writer.c0("");
            return;
        }
        if (character.charValue() == '\000') {
            writer.c0("\000");
            return;
        }
        writer.c0(character.toString());
    }

    @Override
    public <T> T c(sj0 parser, Type type, Object fieldName) {
        Object value = parser.N();
        // A null value stays null, and any other value goes through nb4.n.
        if (value == null)
            return null;
        return (T) nb4.n(value);
    }

    @Override
    public int d() {
        return 4;
    }
}
