package unnamed;

/**
 * Holds one AnimatableValue; no null check, so null is stored as given.
 */
public class ValueWrapper {
  public final AnimatableValue value;

  public ValueWrapper(AnimatableValue value) {
    this.value = value;
  }

  public AnimatableValue getValue() {
    return value;
  }
}
