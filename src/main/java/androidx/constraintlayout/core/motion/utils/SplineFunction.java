/*
 * Builds an easing curve from text by parsing the numbers between the first '(' and the next ')'
 * and fitting a MonotonicCurveFit through them, spread evenly over x from 0 to 1. buildSpline adds
 * shifted copies of the samples on both sides so the fit reaches past that range. get and getDiff
 * read the position and the slope of the fit's single dimension.
 */
package androidx.constraintlayout.core.motion.utils;

import java.util.Arrays;

public class SplineFunction extends Easing {

    public MonotonicCurveFit spline;

    public SplineFunction(String s) {
        super();
        str = s;
        // The value count can't exceed s.length() / 2. Each value takes at least one character
        // plus a comma or parenthesis, so n values need at least 2n + 1 characters.
        double[] tempV = new double[s.length() / 2];
        int k1 = s.indexOf('(') + 1;
        int k2 = s.indexOf(',', k1);
        int i = 0;
        while (k2 != -1) {
            String sub = s.substring(k1, k2).trim();
            tempV[i++] = Double.parseDouble(sub);
            k1 = k2 + 1;
            k2 = s.indexOf(',', k1);
        }
        int k3 = s.indexOf(')', k1);
        String sub = s.substring(k1, k3).trim();
        tempV[i++] = Double.parseDouble(sub);

        double[] v = Arrays.copyOf(tempV, i);
        spline = buildSpline(v);

    }

    public static MonotonicCurveFit buildSpline(double[] v) {

        // With three values a, b, c, len is 7, off is 2 and delta is 0.5. The times run -1, -0.5,
        // 0, 0.5, 1, 1.5, 2, with a, b, c at 0, 0.5, 1 and b+1, c+1 at 1.5 and 2.
        int len = v.length * 3 - 2;
        int off = v.length - 1;
        double delta = 1.0 / off;
        double[][] pts = new double[len][1];
        double[] time = new double[len];

        for(int i = 0; i < v.length; i++) {
            double value = v[i];
            pts[i+off][0] = value;
            time[i+off] = i * delta;
            if (i > 0) {
                pts[i+off*2][0] = value + 1;
                time[i+off*2] = i * delta + 1;
                pts[i-1][0] = value - 1 - delta;
                time[i-1] = i * delta + -1.0 - delta;
            }
        }
        MonotonicCurveFit sp = new MonotonicCurveFit(time, pts);
        System.out.println(" 0 " + sp.getPos(0,0));
        System.out.println(" 1 " + sp.getPos(1,0));

        return sp;
    }


    @Override
    public double get(double x) {
        return spline.getPos(x, 0);
    }

    @Override
    public double getDiff(double x) {
        return spline.getSlope(x, 0);
    }
}
