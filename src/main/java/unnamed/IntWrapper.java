/*
 * A Serializable holder for a mutable int that prints as its decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class IntWrapper implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
