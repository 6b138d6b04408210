package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

/**
 * Time-based utilities.
 */
public final class TimeUtils {

  /** A multiplier to turn nanoseconds into milliseconds. */
  public static final double NANOS_PER_MILLI = 1d / Math.pow(10, 6);

  /**
   * Retrieves the number of milliseconds that have elapsed since the given start time in nanoseconds.
   */
  public static double elapsedMillis(long startTime) {
    // startTime must come from elapsedRealtimeNanos(). For example, a difference of 2,500,000 ns
    // times NANOS_PER_MILLI gives 2.5 ms.
    return (elapsedRealtimeNanos() - startTime) * NANOS_PER_MILLI;
  }

  /** Keeps track of time while the device is deep sleeping. */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static long elapsedRealtimeNanos() {
    // This clock keeps counting while the device sleeps.
    return SystemClock.elapsedRealtimeNanos();
  }

}
