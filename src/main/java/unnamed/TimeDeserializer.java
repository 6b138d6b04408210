/*
 * Fastjson deserializer that turns a JSON value into java.sql.Time. One fixed token sequence is
 * read straight from the lexer as a single long. Otherwise the parsed value is converted by type:
 * numbers as epoch milliseconds, and strings as ISO-8601, as all-digit milliseconds or through
 * Time.valueOf. Null and empty strings give null, and any other type throws JSONException.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Time;
import java.util.Calendar;

public class TimeDeserializer implements ObjectDeserializer {

    /**
     * Holds no fields, so one shared instance serves every call.
     */
    public final static TimeDeserializer INSTANCE = new TimeDeserializer();

    public TimeDeserializer() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        JSONLexer lexer = parser.lexer;
        // Token sequence that carries the time as a single long value
        if (lexer.token() == 16) {
            // Each step advances and then checks for the expected token, so any other token in the
            // sequence throws a syntax error rather than being skipped.
            lexer.nextToken(4);
            if (lexer.token() != 4) {
                throw new JSONException("syntax error");
            }
            lexer.nextTokenWithColon(2);
            if (lexer.token() != 2) {
                throw new JSONException("syntax error");
            }
            long longValue = lexer.longValue();
            lexer.nextToken(13);
            if (lexer.token() != 13) {
                throw new JSONException("syntax error");
            }
            // Advances past the sequence so the parser continues with whatever follows.
            lexer.nextToken(16);
            return (T) new Time(longValue);
        }
        Object val = parser.parse();
        if (val == null) {
            return null;
        }
        if (val instanceof Time) {
            return (T) val;
        }
        // Checked before Number so a BigDecimal goes through TypeUtils.longValue rather than
        // Number.longValue.
        if (val instanceof BigDecimal) {
            return (T) new Time(TypeUtils.longValue((BigDecimal) val));
        }
        if (val instanceof Number) {
            return (T) new Time(((Number) val).longValue());
        }
        if (val instanceof String) {
            String strVal = (String) val;
            if (strVal.length() == 0) {
                return null;
            }
            JSONScanner dateLexer = new JSONScanner(strVal);
            long longVal = 0;
            if (dateLexer.scanISO8601DateIfMatch()) {
                Calendar calendar = dateLexer.getCalendar();
                longVal = calendar.getTimeInMillis();
            } else {
                // Example: "12:30:00" contains colons, so it goes to Time.valueOf, while "3600000"
                // is all digits and becomes new Time(3600000L).
                boolean isDigit = true;
                for (int i = 0; i < strVal.length(); ++i) {
                    char ch = strVal.charAt(i);
                    if (ch < '0' || ch > '9') {
                        isDigit = false;
                        break;
                    }
                }
                if (!isDigit) {
                    dateLexer.close();
                    return (T) Time.valueOf(strVal);
                } else {
                    // A digit string too long for a long throws NumberFormatException.
                    longVal = Long.parseLong(strVal);
                }
            }
            dateLexer.close();
            return (T) new Time(longVal);
        }
        throw new JSONException("parse error");
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
