/*
 * Holds one AnimatableValue fixed at construction and returns it unchanged from getValue.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;

public class ValueWrapper {
  public final AnimatableValue value;

  public ValueWrapper(AnimatableValue value) {
    this.value = value;
  }

  public AnimatableValue getValue() {
    return value;
  }
}
