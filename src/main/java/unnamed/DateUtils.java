/*
 * Static helpers that turn the current time, Unix-second strings, ISO timestamps and durations
 * into display strings. Each method creates its own SimpleDateFormat per call, so no formatter
 * state is shared between calls or threads. Results use the device's default zone unless a zone is
 * set explicitly. That happens only when formatting UTC now, when reading ISO input and when
 * computing GMT offsets. formatDurationText hands numeric input to formatDaysHoursMinutesSeconds,
 * and the other methods stand alone.
 */
package unnamed;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    // Fecha/hora UTC en formato: yyyy-MM-dd HH:mm:ss
    public static String getCurrentUtcDateTime() {
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Without this line the pattern would print the device's local wall-clock time; with it,
        // the same instant is rendered in UTC.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(calendar.getTime());
    }

    // Convierte una fecha Unix a cadena con formato opcional (por defecto: HH:mm)
    public static String formatUnixTime(String unixTime, String pattern) {
        if (TextUtils.isEmpty(pattern)) pattern = "HH:mm";
        // The input is whole seconds as a decimal string, scaled to the milliseconds Date expects,
        // so "90" becomes 90000. Empty or non-numeric text makes parseLong throw
        // NumberFormatException, and the output uses the default zone.
        long milliseconds = Long.parseLong(unixTime) * 1000;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }

    // Convierte una fecha Unix a cadena con formato opcional (por defecto: yyyy-MM-dd HH:mm)
    public static String formatUnixDateTime(String unixTime, String pattern) {
        if (TextUtils.isEmpty(pattern)) pattern = "yyyy-MM-dd HH:mm";
        long milliseconds = Long.parseLong(unixTime) * 1000;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }

    // Convierte minutos en formato "Xh Ymin" con ajuste del 95%
    public static String formatMinutesAsHoursMinutes(int totalMinutes) {
        // The 0.95 factor is applied before splitting, and both parts are truncated by the int
        // casts: 125 minutes becomes 118.75, which gives 1 hour and 58 minutes, so "1h 58min".
        double adjustedMinutes = totalMinutes * 0.95;
        int hours = (int) (adjustedMinutes / 60.0);
        int minutes = (int) (adjustedMinutes % 60.0);
        return hours + "h " + minutes + "min";
    }

    // Fecha actual: yyyy/MM/dd
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date());
    }

    // Hora actual: HH:mm
    public static String getCurrentHourMinute() {
        return new SimpleDateFormat("HH:mm").format(new Date());
    }

    // Fecha/hora actual: yyyy-MM-dd HH:mm:ss
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // Devuelve el offset GMT de la zona horaria especificada (ej: "GMT+01:00")
    public static String getGmtOffset(String timezone) {
        TimeZone tz = TimeZone.getTimeZone(timezone);
        Calendar calendar = Calendar.getInstance(tz);
        // The offset is taken at the current instant, so it includes any daylight-saving shift in
        // effect now; an unrecognised ID yields GMT and so "GMT+00:00".
        int offset = tz.getOffset(calendar.getTimeInMillis());
        // Both parts take abs after truncating division: -12600000 ms gives -3 then 3 hours, and
        // -210 % 60 = -30 then 30 minutes. The sign is added separately, giving "GMT-03:30".
        String offsetStr = String.format("%02d:%02d", Math.abs(offset / 3600000), Math.abs((offset / 60000) % 60));
        return "GMT" + (offset >= 0 ? "+" : "-") + offsetStr;
    }

    // Devuelve la fecha actual más N años en formato yyyy/MM/dd
    public static String getDateAfterYears(int yearsAhead) {
        Calendar calendar = Calendar.getInstance();
        String year = "" + (calendar.get(Calendar.YEAR) + yearsAhead);
        // Calendar.MONTH is zero-based, hence the +1; month and day are padded to two digits, but
        // the year is not.
        String month = "" + (calendar.get(Calendar.MONTH) + 1);
        String day = "" + calendar.get(Calendar.DAY_OF_MONTH);
        if (month.length() == 1) month = "0" + month;
        if (day.length() == 1) day = "0" + day;
        return year + "/" + month + "/" + day;
    }

    // Convierte segundos a formato legible "X Days Y Hours Z Minutes ..."
    public static String formatDaysHoursMinutesSeconds(long totalSeconds) {
        // Fields are peeled off with division and modulo: 90061 s gives 1 day, 1 hour, 1 minute
        // and 1 second.
        long days = totalSeconds / 86400;
        String daysStr = days < 10 ? "0" + days : "" + days;

        long hours = (totalSeconds % 86400) / 3600;
        String hoursStr = hours < 10 ? "0" + hours : "" + hours;

        long minutes = (totalSeconds % 3600) / 60;
        String minutesStr = minutes < 10 ? "0" + minutes : "" + minutes;

        long seconds = totalSeconds % 60;
        String secondsStr = seconds < 10 ? "0" + seconds : "" + seconds;

        // Under one day, the short form drops the seconds as well as the days: 3725 s becomes "01
        // Hours 02 Minutes".
        if (daysStr.equals("00")) {
            return hoursStr + " Hours " + minutesStr + " Minutes";
        }
        return daysStr + " Days " + hoursStr + " Hours " + minutesStr + " Minutes " + secondsStr + " Seconds";
    }

    // Verifica si una fecha (yyyy-MM-dd HH:mm:ss, hora local) tiene más de 24 horas respecto al momento actual
    public static boolean isOlderThanOneDay(String utcDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        Date today = new Date();

        try {
            date = format.parse(utcDate);
        } catch (ParseException e) {
            // A malformed string reaches the caller as an unchecked RuntimeException rather than
            // as a false result.
            throw new RuntimeException(e);
        }

        long diffInMillies = today.getTime() - date.getTime();
        // Integer division truncates to whole hours, so 24h59m gives 24 and the method returns
        // false. True needs at least 25 elapsed hours, and a future date gives a negative
        // difference and false.
        long diffInHours = diffInMillies / (1000 * 60 * 60);

        return diffInHours > 24;
    }

    // Convierte milisegundos en formato "HH:mm:ss" o "mm:ss"
    public static String formatElapsedMillis(long millis) {
        // Whole days are discarded: 90061000 ms is 90061 s, which wraps to 3661 s and prints
        // "01:01:01"; 75000 ms prints "01:15".
        long seconds = (millis / 1000) % 86400;

        long hours = (seconds % 86400) / 3600;
        String hoursStr = hours < 10 ? "0" + hours : "" + hours;

        long minutes = (seconds % 3600) / 60;
        String minutesStr = minutes < 10 ? "0" + minutes : "" + minutes;

        long secs = seconds % 60;
        String secsStr = secs < 10 ? "0" + secs : "" + secs;

        if (hoursStr.equals("00")) {
            return minutesStr + ":" + secsStr;
        }
        return hoursStr + ":" + minutesStr + ":" + secsStr;
    }

    // Formatea duración en segundos como "HH:mm:ss"/"mm:ss" o con unidades (ej: 02h15m30s)
    public static String formatDuration(int seconds, boolean useSuffix) {
        int totalMinutes = 0;
        int totalHours = 0;
        int remainingSeconds = 0;

        int secondsInHour = seconds % 3600;
        // Example: 8130 s gives 2 hours and 930 s left, which is 15 minutes and 30 seconds, so
        // "02:15:30", or "02h15m30s" with suffixes; exactly 3600 gives "01:00:00".
        if (seconds >= 3600) {
            totalHours = seconds / 3600;
            if (secondsInHour != 0) {
                if (secondsInHour >= 60) {
                    totalMinutes = secondsInHour / 60;
                    remainingSeconds = secondsInHour % 60;
                    if (remainingSeconds == 0) {
                        remainingSeconds = 0;
                    }
                } else {
                    remainingSeconds = secondsInHour;
                }
            } else {
                remainingSeconds = 0;
            }
        } else {
            // Below an hour, minutes stay under 60 and the hour part is omitted: 75 s gives
            // "01:15" or "01m15s".
            totalMinutes = seconds / 60;
            remainingSeconds = seconds % 60;
            if (remainingSeconds == 0) {
                remainingSeconds = 0;
            }
        }

        String minuteStr = totalMinutes < 10 ? "0" + totalMinutes : "" + totalMinutes;
        String secondStr = remainingSeconds < 10 ? "0" + remainingSeconds : "" + remainingSeconds;
        String hourStr = totalHours < 10 ? "0" + totalHours : "" + totalHours;

        if (totalHours == 0) {
            return minuteStr + (useSuffix ? "m" : ":") + secondStr + (useSuffix ? "s" : "");
        }
        return hourStr + (useSuffix ? "h" : ":") + minuteStr + (useSuffix ? "m" : ":") + secondStr + (useSuffix ? "s" : "");
    }

    // Convierte duración textual ("1d 2h 30min") o en segundos a formato legible completo
    public static String formatDurationText(String input) {
        if (input.contains("d")) {
            // "s" is replaced first because every inserted word contains an s, and only the first
            // d is replaced. "1d 2h 30min" becomes "1 Days  2 Hours  30 Minutes ".
            return input
                    .replace("s", " Second ")
                    .replaceFirst("d", " Days ")
                    .replace("h", " Hours ")
                    .replace("min", " Minutes ");
        }
        // Fractional seconds are rounded, so "5400.4" gives 5400 and then "01 Hours 30 Minutes";
        // non-numeric text throws NumberFormatException.
        int seconds = (int) Math.round(Double.parseDouble(input));
        return formatDaysHoursMinutesSeconds(seconds);
    }

    // Convierte una fecha ISO en formato yyyy-MM-dd HH:mm:ss
    public static String isoToDateTime(String isoDate) {
        if (!isoDate.contains("T")) return isoDate;

        // A Z selects the pattern that also requires three millisecond digits; either way the text
        // is read as UTC because of the zone set below.
        SimpleDateFormat isoFormat = new SimpleDateFormat(
                isoDate.contains("Z") ? "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" : "yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();

        try {
            date = isoFormat.parse(isoDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return isoDate;
        }

        // The output formatter has no zone set, so the UTC instant is shown in the device's
        // default time zone.
        return outputFormat.format(date);
    }

    // Convierte una fecha ISO a formato yyyy-MM-dd (sin hora)
    public static String isoToDate(String isoDate) {
        if (!isoDate.contains("T")) return isoDate;

        SimpleDateFormat isoFormat = new SimpleDateFormat(
                isoDate.contains("Z") ? "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" : "yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();

        try {
            date = isoFormat.parse(isoDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return isoDate;
        }

        // Only the local calendar date is kept, so near midnight it can differ from the UTC date
        // written in the input.
        return outputFormat.format(date);
    }
}
