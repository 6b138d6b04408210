/*
 * Piecewise linear curve through sample points: xs holds ascending knot positions and ys holds one
 * equal-width row of values per knot. The getPos methods find the segment containing x and blend
 * its two rows. Outside the knot range they either hold the end row or, while extrapolate is true,
 * continue along the end segment's slope from getSlope, using slopeBuffer as scratch space.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;

public class InterpolatedCurve extends CurveFit
{
    /**
     * Knot positions, which the code relies on being ascending; segment search depends on the
     * order, and equal neighbours would give a zero segment width.
     */
    public double[] xs;
    /**
     * ys[i] is the row of values at xs[i]; ys[0] must exist because its length sets the width.
     */
    public double[][] ys;
    /**
     * When true, an x outside the knot range continues along the end segment's line; when false,
     * the end row is returned unchanged.
     */
    public boolean extrapolate = true;
    /**
     * Sized to the row width in the constructor and overwritten by every extrapolating call to the
     * array forms of getPos.
     */
    public double[] slopeBuffer;
    /**
     * Stays NaN unless the rows are wider than two columns, in which case the constructor sets it
     * to 0.
     */
    public double lastValue = Double.NaN;

    public InterpolatedCurve(double[] xs, double[][] ys)
    {
        int ys_length = xs.length;
        int ys_width = ys[0].length;
        slopeBuffer = new double[ys_width];

        this.xs = xs;
        this.ys = ys;

        if (ys_width > 2)
        {
            double lastvalue = 0, dist = 0;
            for (int i = 0; i < ys_length; i++)
            {
                double value = ys[i][0];
                if (i > 0)
                {
                    double diff = (value) - (lastvalue);
                    dist += Math.hypot(diff, diff);
                }
                lastvalue = value;
            }

            lastValue = 0;
        }

    }

    @Override
    public double getPos(double x, int off)
    {
        double[] xs = this.xs;
        int xs_length = xs.length;

        if (extrapolate)
        {
            if (x <= xs[0])
            {
                double value = ys[0][off];
                double diff = x - xs[0];
                double slope = getSlope(xs[0], off);
                // With xs {0,1,2} and column values {0,10,30}, x = -1 uses the first segment's
                // slope of 10 and gives 0 + (-1) * 10 = -10.
                return value + diff * slope;
            }
            if (x >= xs[xs_length - 1])
            {
                double value = ys[xs_length - 1][off];
                double diff = x - xs[xs_length - 1];
                double slope = getSlope(xs[xs_length - 1], off);
                // With the same data, x = 3 uses the last segment's slope of 20, giving 30 + 1 *
                // 20 = 50.
                return value + diff * slope;
            }
        }
        else
        {
            if (x <= xs[0])
                return ys[0][off];
            if (x >= xs[xs_length - 1])
                return ys[xs_length - 1][off];
        }

        // A NaN x fails every comparison, so it skips all the returns in this loop and ends with
        // 0.
        for (int i = 0; i < xs_length - 1; i++)
        {
            if (x == xs[i])
                return ys[i][off];
            // Picks the first segment whose right end exceeds x; with the data above, x = 1.5
            // lands in i = 1 with t = 0.5, giving 0.5 * 10 + 0.5 * 30 = 20.
            if (x < xs[i + 1])
            {
                double regionStart = xs[i];
                double regionEnd = xs[i + 1];
                double t = (x - regionStart) / (regionEnd - regionStart);
                return (1 - t) * ys[i][off] + (t) * ys[i + 1][off];
            }
        }

        // this should never happen, the code checks for validity against the
        // end of the xs array a couple of times above.
        return 0;
    }

    @Override
    public void getPos(double x, double[] values)
    {
        double[] xs = this.xs;
        int xs_length = xs.length;
        int ys_width = ys[0].length;

        if (extrapolate)
        {
            if (x <= xs[0])
            {
                // Fills slopeBuffer with the first segment's slope for every column before the
                // loop below reads it.
                getSlope(xs[0], slopeBuffer);
                for (int j = 0; j < ys_width; j++)
                {
                    double value = ys[0][j];
                    double diff = x - xs[0];
                    values[j] = value + diff * slopeBuffer[j];
                }
                return;
            }
            if (x >= xs[xs_length - 1])
            {
                getSlope(xs[xs_length - 1], slopeBuffer);
                for (int j = 0; j < ys_width; j++)
                {
                    double value = ys[xs_length - 1][j];
                    double diff = x - xs[xs_length - 1];
                    values[j] = value + diff * slopeBuffer[j];
                }
                return;
            }
        }
        else
        {
            if (x <= xs[0])
            {
                for (int j = 0; j < ys_width; j++)
                    values[j] = ys[0][j];
                return;
            }
            if (x >= xs[xs_length - 1])
            {
                for (int j = 0; j < ys_width; j++)
                    values[j] = ys[xs_length - 1][j];
                return;
            }
        }

        for (int i = 0; i < xs_length - 1; i++)
        {
            // An exact hit copies the knot row; the check below then also matches with t = 0,
            // rewrites the same values and returns.
            if (x == xs[i])
            {
                for (int j = 0; j < ys_width; j++)
                    values[j] = ys[i][j];

            }
            if (x < xs[i + 1])
            {
                double regionStart = xs[i];
                double regionEnd = xs[i + 1];
                double t = (x - regionStart) / (regionEnd - regionStart);
                for (int j = 0; j < ys_width; j++)
                {
                    values[j] = (1 - t) * ys[i][j] + (t) * ys[i + 1][j];
                }
                return;
            }
        }
    }

    @Override
    public void getPos(double x, float[] values)
    {
        double[] xs = this.xs;
        int xs_length = xs.length;
        int ys_width = ys[0].length;

        if (extrapolate)
        {
            if (x <= xs[0])
            {
                getSlope(xs[0], slopeBuffer);
                for (int j = 0; j < ys_width; j++)
                {
                    double value = ys[0][j];
                    double diff = x - xs[0];
                    values[j] = (float) (value + diff * slopeBuffer[j]);
                }
                return;
            }
            if (x >= xs[xs_length - 1])
            {
                getSlope(xs[xs_length - 1], slopeBuffer);
                for (int j = 0; j < ys_width; j++)
                {
                    double value = ys[xs_length - 1][j];
                    double diff = x - xs[xs_length - 1];
                    values[j] = (float) (value + diff * slopeBuffer[j]);
                }
                return;
            }
        }
        else
        {
            if (x <= xs[0])
            {
                for (int j = 0; j < ys_width; j++)
                    values[j] = (float) ys[0][j];
                return;
            }
            if (x >= xs[xs_length - 1])
            {
                for (int j = 0; j < ys_width; j++)
                    values[j] = (float) ys[xs_length - 1][j];
                return;
            }
        }

        for (int i = 0; i < xs_length - 1; i++)
        {
            // As in the double version, the exact-match copy is followed by the t = 0 blend, which
            // writes equal values.
            if (x == xs[i])
            {
                for (int j = 0; j < ys_width; j++)
                    values[j] = (float) ys[i][j];

            }
            if (x < xs[i + 1])
            {
                double regionStart = xs[i];
                double regionEnd = xs[i + 1];
                double t = (x - regionStart) / (regionEnd - regionStart);
                for (int j = 0; j < ys_width; j++)
                {
                    values[j] = (float) ((1 - t) * ys[i][j] + (t) * ys[i + 1][j]);
                }
                return;
            }
        }
    }

    @Override
    public double getSlope(double x, int index)
    {
        double[] xs = this.xs;
        int xs_length = xs.length;

        // Clamps x into the knot range, so any slope outside it is the nearer end segment's slope.
        if (x < xs[0])
        {
            x = xs[0];
        }
        else if (x >= xs[xs_length - 1])
        {
            x = xs[xs_length - 1];
        }

        for (int i = 0; i < xs_length - 1; i++)
        {
            // The <= test gives a knot shared by two segments the left segment's slope: with xs
            // {0,1,2} and column {0,10,30}, x = 1 yields 10, not 20.
            if (x <= xs[i + 1])
            {
                double regionStart = xs[i];
                double regionEnd = xs[i + 1];
                double t = (regionEnd - regionStart);
                double dya = ys[i][index];
                double dyb = ys[i + 1][index];

                return (dyb - dya) / t;
            }
        }
        // With ascending xs, reached only when xs has a single knot or x is NaN.
        return 0;
    }

    @Override
    public void getSlope(double x, double[] values)
    {
        double[] xs = this.xs;
        int xs_length = xs.length;
        int ys_width = ys[0].length;

        if (x <= xs[0])
        {
            x = xs[0];
        }
        else if (x >= xs[xs_length - 1])
        {
            x = xs[xs_length - 1];
        }

        for (int i = 0; i < xs_length - 1; i++)
        {
            if (x <= xs[i + 1])
            {
                double regionStart = xs[i];
                double regionEnd = xs[i + 1];
                double t = (regionEnd - regionStart);
                for (int j = 0; j < ys_width; j++)
                {
                    double day = ys[i][j];
                    double dby = ys[i + 1][j];
                    values[j] = (dby - day) / t;
                }
                // If no segment matches, as with one knot or a NaN x, values is left untouched.
                break;
            }
        }
    }

    @Override
    public double[] getTimePoints()
    {
        // Returns the internal array itself, so writes by the caller change the curve.
        return xs;
    }
}
