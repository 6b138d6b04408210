package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the event screens: moving an event's "yyyy-MM-dd HH:mm[:ss]" time by whole days
 * and checking whether a time falls inside a window.
 */
public class EventDateUtils {
    private static final String MINUTES = "yyyy-MM-dd HH:mm";

    /** The time moved by the given days, as "yyyy-MM-dd HH:mm"; the text unchanged if it can't be read. */
    public static String addDays(String dateTime, int days) {
        Date date = parseDate(dateTime, MINUTES);
        if (date == null) return dateTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(MINUTES, Locale.US).format(calendar.getTime());
    }

    /** The text read with the pattern (seconds past it are ignored), or null if it can't be read. */
    public static Date parseDate(String text, String pattern) {
        if (text == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** True when now lies within start..end, both ends included. */
    public static boolean isBetween(Date start, Date end, Date now) {
        return start != null && end != null && now != null && !now.before(start) && !now.after(end);
    }
}
