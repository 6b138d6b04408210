/*
 * Carries a BigDecimal total price as a message object, exposed through a getter and printed by
 * toString.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * 价格改变时的事件对象
 */
public class PriceChangedMessage {

    public BigDecimal totalPrice;

    public PriceChangedMessage(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    @Override
    public String toString() {
        return "EventBusPriceChangedMessage{" +
                "totalPrice=" + totalPrice +
                '}';
    }
}
