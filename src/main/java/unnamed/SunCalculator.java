/*
 * For a timestamp in epoch ms and a latitude and longitude in degrees, computes that day's sunrise
 * and sunset in epoch ms and whether the timestamp falls in daytime. The results go into the
 * fields of one lazily created shared instance, and every call overwrites them. The steps go from
 * a day count to solar transit, then declination, then the hour angle, and finally to times on
 * either side of the transit.
 */
package unnamed;

/**
 * Sun rise sun set算法
 */
public class SunCalculator {
    public static SunCalculator instance;
    // 0 = day, 1 = night
    public int status;
    public long sunrise;
    public long sunset;

    public static SunCalculator getInstance() {
        if(instance == null) {
            instance = new SunCalculator();
        }

        return instance;
    }

    public void computeSunTimes(long timestamp, double lat, double lon) {
        // days since 2000/1/1 12:00 UTC
        float days = ((float) (timestamp - 946728000000L)) / (float) 86400000L;
        // 计算日地参数
        float meanSolarMean = 0.01720197F * days + 6.240060F;
        // 真太阳系数
        double eclipticLongitude = Math.sin(meanSolarMean) * 0.03341960161924362D + meanSolarMean
                + Math.sin(2.0F * meanSolarMean) * 0.0003490659873932600D
                + Math.sin(meanSolarMean * 3.0F) * 5.236000106378924E-6D + 1.796593063D + Math.PI;
        // Longitude as a negated fraction of a full turn; for example, lon 90 gives -0.25.
        double lonFraction = -lon / 360.0D;
        // Rounding gives a whole day number shifted by the longitude fraction. The sine terms then
        // adjust it, so solarTransit is a fractional day count on the same scale as days.
        double solarTransit = Math.round(days - 0.0009F - lonFraction) + 0.0009F + lonFraction
                + Math.sin(meanSolarMean) * 0.0053D + Math.sin(2.0D * eclipticLongitude) * -0.0069D;
        double declination = Math.asin(Math.sin(eclipticLongitude) * Math.sin(0.4092797040939331D));
        double latRad = 0.01745329238474369D * lat;
        // 时角
        double cosHourAngle = (Math.sin(-0.10471975803375244D) - Math.sin(latRad) * Math.sin(declination)) / (
                Math.cos(latRad) * Math.cos(declination));

        // When the value is 1 or more the sun does not cross the threshold that day. The code
        // treats that as night (status 1) and stores -1 for both times.
        if(cosHourAngle >= 1) {
            status = 1;
            sunrise = -1;
            sunset = -1;
            return;
        }

        // When the value is -1 or less the code treats the day as daylight throughout (status 0),
        // again with both times set to -1.
        if(cosHourAngle <= -1) {
            status = 0;
            sunrise = -1;
            sunset = -1;
            return;
        }

        // The hour angle is turned into a fraction of a day. For example, a cosHourAngle of 0
        // gives acos = π/2, which is 0.25 of a day, so sunrise and sunset fall 6 hours either side
        // of the transit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / (2.0D * Math.PI));
        // Days are turned back into epoch ms with the same offset that days was computed from.
        sunrise = Math.round((solarTransit - hourAngle) * 86400000L) + 946728000000L;
        sunset = Math.round((solarTransit + hourAngle) * 86400000L) + 946728000000L;
        // Status is 0 only when timestamp lies strictly between sunrise and sunset as stored
        // above; otherwise it is 1.
        if(sunrise < timestamp && sunset > timestamp) status = 0;
        else status = 1;
    }
}
