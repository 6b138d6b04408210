/*
 * Collects keyed points of a periodic wave, each a position with period, offset and phase, and
 * turns them into a CurveFit interpolator. Callers add points with addPoint and then call
 * generateCurve, which sorts the points by position in place, drops duplicate positions and builds
 * the fit over times equal to position times 0.01. waveValue maps a cycle fraction to a value of
 * the wave shape, which is the largest shape passed to addPoint.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Arrays;

/**
 * Support class for cycle waves.
 *
 */
public abstract class CycleWaveform {
    public static float TWO_PI = (float) Math.PI * 2.0f;
    public String label;
    public int waveShape;
    public float[][] values;
    public int[] positions;
    public int pointCount;
    public long time;
    public CurveFit curveFit;

    public float[] scratch;
    public boolean dirty;
    public float lastValue;


    /**
     * Sorts positions in ascending order while swapping the matching value rows alongside, so each
     * row stays paired with its position.
     */
    public static class PointSorter {
        // QuickSort Implementation without function recursion
        public static void sort(int[] pos, float[][] val, int st, int end) {
            // An explicit stack of index pairs replaces recursion; each pass pops a start and an
            // end, and a range whose start is below its end is partitioned and both halves are
            // pushed back.
            int[] stack = new int[pos.length + 10];
            int count = 0;
            stack[count++] = end;
            stack[count++] = st;
            while (count > 0) {
                int start = stack[--count];
                end = stack[--count];
                if (start < end) {
                    int p = partition(pos,val, start, end);
                    // p is the partitioning index
                    // sort the left side of p
                    stack[count++] = p - 1;
                    stack[count++] = start;
                    // sort the right side of p
                    stack[count++] = end;
                    stack[count++] = p + 1;
                }
            }
        }

        /**
         * Lomuto partition: the last position is the pivot, every entry not greater than it is
         * moved before index i, and the pivot lands at i; for 3,1,2 the pivot 2 ends at index 1,
         * giving 1,2,3.
         */
        public static int partition(int[] pos, float[][] val, int start, int end) {
            int pivot = pos[end];
            int i = start;

            for (int j = start; j < end; j++) {
                // If current element is smaller than or
                // equal to pivot
                if (pos[j] <= pivot) {
                    swap(pos, val, i, j);
                    i++;
                }
            }

            // swap pivot to the correct location
            swap(pos, val, i, end);
            return i;
        }

        // function to swap two elements
        public static void swap(int[] pos, float[][] val, int i, int j) {
            int t = pos[i];
            pos[i] = pos[j];
            pos[j] = t;

            float[] tmp = val[i];
            val[i] = val[j];
            val[j] = tmp;
        }
    }


    public CycleWaveform() {
        waveShape = 0;
        positions = new int[10];
        values = new float[10][3];
        scratch = new float[3];
        dirty = false;
        lastValue = Float.NaN;
    }

    public float waveValue(float cycleFraction) {
        float sq;
        // Shape 0 and any unknown shape give a sine; for fraction 0.25 the saw (3) gives (1.5 mod
        // 2) - 1 = 0.5, and shape 6 gives 1 - (1 - |1 - 2|)^2 = 1.
        switch (waveShape) {
            default: // sin wave
                return (float) Math.sin(cycleFraction * TWO_PI);
            case 1: // square wave
                return (float) Math.signum(Math.sin(cycleFraction * TWO_PI));
            case 2:
                return 1f - Math.abs(cycleFraction);
            case 3: // saw wave
                sq = (cycleFraction*2+1)%2;
                return sq-1;
            case 4: // reverse saw wave
                sq = (cycleFraction*2+1)%2;
                return 1-sq;
            case 5: // cosine wave
                return (float) Math.cos(cycleFraction * TWO_PI);
            case 6:
                float x = 1- Math.abs(cycleFraction*4%4-2);
                sq = (x*x);
                return  1f-sq;

        }

    }

    // adds a point with its three wave parameters
    public void addPoint(int position, float period, float offset, int shape, float phase) {
        // When the arrays are full, capacity grows to twice plus one, so 10 becomes 21; value rows
        // are copied by reference into a new table whose extra rows start at zero.
        if (pointCount >= positions.length) {
            positions = Arrays.copyOf(positions, positions.length * 2 + 1);
            float[][] grown = new float[positions.length][3];
            System.arraycopy(values, 0, grown, 0, pointCount);
            values = grown;
        }
        positions[pointCount] = position;
        values[pointCount][0] = period;
        values[pointCount][1] = offset;
        values[pointCount][2] = phase;
        // The wave shape only rises, so the largest shape among all added points wins.
        waveShape = Math.max(waveShape, shape);
        pointCount++;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public void generateCurve(int fps) {
        // With no points nothing is built, and curveFit keeps its previous value.
        if (pointCount == 0) {
            System.err.println("Error no points added to " + label);
            return;
        }
        PointSorter.sort(positions, values, 0, pointCount-1);
        // Counts distinct positions in the sorted array; sorted positions 0,50,50,100 give 3.
        int offset = 1;
        int i;
        for (i = 1; i < pointCount; i++) {
            if (positions[i - 1] != positions[i]) {
                offset++;
            }
        }
        if(offset==0)offset=1;

        double[] time = new double[offset];
        double[][] values0 = new double[offset][3];

        offset = 0;
        for (i = 0; i < pointCount; i++) {
            // Skips later entries with an equal position, so one point per position reaches the
            // fit; position 50 maps to time 0.5.
            if(i>0&& positions[i] == positions[i - 1]){
                continue;
            }
            time[offset] = positions[i] * 0.01;
            values0[offset][0] = values[i][0];
            values0[offset][1] = values[i][1];
            values0[offset][2] = values[i][2];
            offset++;
        }
        curveFit = CurveFit.get(fps, time, values0);
    }


    @Override
    public String toString() {
        String str = label;
        Format f = new DecimalFormat("##.##");
        for (int i = 0; i < pointCount; i++) {
            // Each point prints as its position and three values with at most two decimals, so
            // 0.127 shows as 0.13.
            str += "[" + positions[i] + " , " + f.format(values[i][0]) + " , " + f.format(values[i][1])
                    + " , " + f.format(values[i][2]) + "] ";
        }
        return str;


    }
}
