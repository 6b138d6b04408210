package unnamed;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.Time;
import java.util.Calendar;

/**
 * Turns a parsed value into java.sql.Time. The class has no state, so the single INSTANCE can be
 * shared.
 */
public class TimeDeserializer implements ci2 {

    public final static TimeDeserializer INSTANCE = new TimeDeserializer();

    public TimeDeserializer() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T c(sj0 parser, Type clazz, Object fieldName) {
        mr1 lexer = parser.i;
        // Token sequence that carries the time as a single long value
        if (lexer.i0() == 16) {
            lexer.T(4);
            if (lexer.i0() != 4) {
                throw new kr1("syntax error");
            }
            lexer.p(2);
            if (lexer.i0() != 2) {
                throw new kr1("syntax error");
            }
            long longValue = lexer.f();
            lexer.T(13);
            if (lexer.i0() != 13) {
                throw new kr1("syntax error");
            }
            lexer.T(16);
            return (T) new Time(longValue);
        }
        Object val = parser.N();
        if (val == null) {
            return null;
        }
        if (val instanceof Time) {
            return (T) val;
        }
        // BigDecimal must be tested before Number, since it is itself a Number and would otherwise
        // go through longValue.
        if (val instanceof BigDecimal) {
            return (T) new Time(nb4.D0((BigDecimal) val));
        }
        if (val instanceof Number) {
            return (T) new Time(((Number) val).longValue());
        }
        // An empty string yields null. An all-digit string such as "3600000" is read as epoch
        // millis. Any other string goes to Time.valueOf, which expects "hh:mm:ss" (for example
        // "12:30:00") and throws IllegalArgumentException otherwise.
        if (val instanceof String) {
            String strVal = (String) val;
            if (strVal.length() == 0) {
                return null;
            }
            xr1 dateLexer = new xr1(strVal);
            long longVal = 0;
            if (dateLexer.n1()) {
                Calendar calendar = dateLexer.A0();
                longVal = calendar.getTimeInMillis();
            } else {
                boolean isDigit = true;
                for (int i = 0; i < strVal.length(); ++i) {
                    char ch = strVal.charAt(i);
                    if (ch < '0' || ch > '9') {
                        isDigit = false;
                        break;
                    }
                }
                // A leading minus sign counts as a non-digit, so "-5" goes to Time.valueOf.
                if (!isDigit) {
                    dateLexer.close();
                    return (T) Time.valueOf(strVal);
                } else {
                    longVal = Long.parseLong(strVal);
                }
            }
            dateLexer.close();
            return (T) new Time(longVal);
        }
        throw new kr1("parse error");
    }

    @Override
    public int d() {
        return 2;
    }
}
