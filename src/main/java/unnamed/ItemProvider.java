package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

public interface ItemProvider {

  String getTag();

  LiveData<ItemState> observeState();

  int getViewType(int position);

  /**
   * Defaults to false, so items are kept under every filter unless an implementation overrides
   * this.
   */
  default boolean shouldIgnore(@NonNull FilterState filterState) {
    return false;
  }
}
