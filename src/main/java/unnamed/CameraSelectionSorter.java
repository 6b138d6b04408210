/*
 * Orders camera-configuration candidates by a fixed three-level priority, but only when
 * um0.a(b14.class) returned non-null at construction; otherwise sortCandidates leaves the list
 * untouched.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Collections;
import java.util.List;

public class CameraSelectionSorter {

    public final boolean hasLegacyExtension;

    public CameraSelectionSorter() {
        hasLegacyExtension =
                um0.a(b14.class) != null;
    }

    private int compareCandidates(zp3.e e1, zp3.e e2) {
        // Subtraction cannot overflow because priorities are only 0 to 2.
        return priorityOf(e1.d()) - priorityOf(e2.d());
    }

    // Lower values sort first
    public final int priorityOf(nk0 cameraConfigId) {
        if (cameraConfigId.e() == MediaCodec.class
                || cameraConfigId.e() == androidx.camera.core.s.class) {
            return 2;
        } else if (cameraConfigId.e() == androidx.camera.core.n.class) {
            return 0;
        } else {
            return 1;
        }
    }

    public void sortCandidates(
            List<zp3.e> candidates) {
        if (!hasLegacyExtension) {
            return;
        }

        // Sorts in place and stably, so equal priorities keep their order; priorities 2, 0, 1 end
        // as 0, 1, 2.
        Collections.sort(candidates, (e1, e2) -> CameraSelectionSorter.this.compareCandidates(e1, e2) );
    }
}
