package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for prices.
 */
public class ArithUtils {

    /**
     * price times quantity, rounded half-up to scale decimal places.
     */
    public static BigDecimal multiply(BigDecimal price, int quantity, int scale) {
        return price.multiply(BigDecimal.valueOf(quantity)).setScale(scale, RoundingMode.HALF_UP);
    }
}
