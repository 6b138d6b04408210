/*
 * Gives a tag, an observable camera state and a view type per position; shouldIgnore defaults to
 * false, so implementations accept every focus action unless they override it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraState;
import androidx.camera.core.FocusMeteringAction;
import androidx.lifecycle.LiveData;

public interface ItemProvider {

  String getTag();

  LiveData<CameraState> observeState();

  int getViewType(int position);

  default boolean shouldIgnore(@NonNull FocusMeteringAction filterState) {
    return false;
  }
}
