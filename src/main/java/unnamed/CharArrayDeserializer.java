/*
 * Turns the current JSON value into a char[] for fastjson. It tries cheap lexer paths first and
 * falls back to a full parse. A string or integer token is converted straight from the lexer;
 * anything else is parsed into an object and then handled by its type.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public class CharArrayDeserializer implements ObjectDeserializer {

    public static <T> T parseCharArray(DefaultJSONParser parser) {
        JSONLexer lexer = parser.lexer;
        String text;
        // Token 4 is the one getFastMatchToken reports; its string value is split into characters,
        // e.g. "ab" gives {'a','b'}.
        if (lexer.token() == 4) {
            text = lexer.stringVal();
            lexer.nextToken(16);
            return (T) text.toCharArray();
        }

        if (lexer.token() == 2) {
            final Number intValue = lexer.integerValue();
            lexer.nextToken(16);
            // An integer becomes its decimal digits, e.g. 42 gives {'4','2'}.
            return (T) intValue.toString().toCharArray();
        }

        Object obj = parser.parse();

        if (obj instanceof String) {
            return (T) ((String) obj).toCharArray();
        }

        // An empty collection passes the check and yields an empty array; ["a","bc"] fails because
        // "bc" has length 2.
        if (obj instanceof Collection) {
            Collection<Object> list = (Collection) obj;

            // Items that are not strings of length 1 are rejected here.
            boolean list_str = true;
            for (Object item : list) {
                if (!(item instanceof String) || ((String) item).length() != 1) {
                    list_str = false;
                    break;
                }
            }

            if (!list_str) {
                throw new JSONException("can not cast to char[]");
            }

            char[] chars = new char[list.size()];
            int pos = 0;
            for (Object item : list) {
                chars[pos++] = ((String) item).charAt(0);
            }
            return (T) chars;
        }

        // A null result, such as from a JSON null, is returned as null rather than as an empty
        // array.
        if (obj == null) {
            return null;
        }

        text = TypeUtils.castToString(obj);

        return (T) text.toCharArray();
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        return parseCharArray(parser);
    }

    @Override
    public int getFastMatchToken() {
        return 4;
    }

}
