package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Holds a set of items and hands them out as an unmodifiable list. */
public abstract class BatchSetHolder<C> {
  /**
   * A HashSet, so duplicates are dropped and iteration order is not defined.
   */
  public Set<C> items;

  public BatchSetHolder() {
    items = new HashSet<>();
  }

  @Override
  public abstract BatchSetHolder<C> clone();

  public void addAll(List<C> newItems) {
    this.items.addAll(newItems);
  }

  public List<C> getItems() {
    // The items are copied first, so later addAll calls do not change a list that was already
    // returned.
    return Collections.unmodifiableList(new ArrayList<>(items));
  }
}
