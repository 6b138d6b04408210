/*
 * Serializes Character values to JSON strings for fastjson and reads them back, shared through
 * INSTANCE. write emits every character, including a NUL, as a one-character string. deserialze
 * parses the next value and converts any non-null value to a Character with TypeUtils.castToChar.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.IOException;
import java.lang.reflect.Type;

public class CharacterCodec implements ObjectSerializer, ObjectDeserializer {
    public static final CharacterCodec INSTANCE = new CharacterCodec();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter writer = serializer.out;
        // Casting null gives null without an exception, so the null check below still catches a
        // missing value.
        Character character = (Character) object;
        // A null character is written as an empty string, not as a null literal.
        if (object == null) {
            writer.writeString("");
            return;
        }
        // NUL is sent through its own branch, which also writes it as a one-character string.
        if (character.charValue() == '\000') {
            writer.writeString("\000");
            return;
        }
        writer.writeString(character.toString());
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        Object value = parser.parse();
        // A null value stays null, and any other value goes through TypeUtils.castToChar.
        if (value == null)
            return null;
        return (T) TypeUtils.castToChar(value);
    }

    @Override
    public int getFastMatchToken() {
        // A fixed token code reported to the parser; it is the same for every call.
        return 4;
    }
}
