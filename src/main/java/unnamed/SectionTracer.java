/*
 * Keeps a stack of up to five named trace sections, pairing each begin with a platform trace
 * section and returning the elapsed milliseconds on end. Begins past the fifth are only counted,
 * and the next ends use up that count first, returning 0. Each end must name the innermost open
 * section.
 */
package unnamed;

import androidx.core.os.TraceCompat;

/** Records time spent in sections. */
public class SectionTracer {

  private static final int MAX_DEPTH = 5;

  public final String[] sectionNames = new String[MAX_DEPTH];
  public final long[] startTimeNs = new long[MAX_DEPTH];
  public int depth = 0;
  public int depthSkipCount = 0;

  /** Start a named section. */
  public void beginSection(String sectionName) {
    if (depth == MAX_DEPTH) {
      depthSkipCount++;
      return;
    }
    sectionNames[depth] = sectionName;
    startTimeNs[depth] = System.nanoTime();
    TraceCompat.beginSection(sectionName);
    depth++;
  }

  /** End a named section and return the duration of that section. */
  public float endSection(String sectionName) {
    if (depthSkipCount > 0) {
      depthSkipCount--;
      return 0;
    }
    depth--;
    if (depth == -1) {
      throw new IllegalStateException("Can't end trace section. There are none.");
    }
    if (!sectionName.equals(sectionNames[depth])) {
      throw new IllegalStateException(
          "Unbalanced trace call " + sectionName + ". Expected " + sectionNames[depth] + ".");
    }
    TraceCompat.endSection();
    // Nanoseconds divided by a million: 2,500,000 ns gives 2.5.
    return (System.nanoTime() - startTimeNs[depth]) / 1000000f;
  }
}
