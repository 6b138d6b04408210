/*
 * Immutable numerator and denominator pair that is never reduced or checked for a zero
 * denominator.
 */
package unnamed;

/**
 * 有理数
 */
public final class Rational {

    public final long numerator;    //分子
    public final long denominator;  //分母

    /**
     * 根据分子和分母创建Rational对象
     *
     * @param numerator   分子
     * @param denominator 分母
     */
    public Rational(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /**
     * 根据小数创建Rational对象，分母固定为10000
     *
     * @param value 小数值
     */
    public Rational(double value) {
        // Scales by 10000 and truncates toward zero: 0.5 becomes 5000/10000, and 0.00001 becomes
        // 0/10000.
        this((long) (value * 10000.0), 10000L);
    }

    public long getDenominator() {
        return denominator;
    }

    public long getNumerator() {
        return numerator;
    }

    @Override
    public String toString() {
        return numerator + "/" + denominator;
    }
}
