/*
 * Picks cameras by running an ordered chain of CameraFilter instances over their CameraInfo
 * objects. filter maps each camera to its info and passes the list through filterInfos. It then
 * keeps, in the input set's order, the cameras whose info survived, and select returns the first
 * of them. Builder collects filters into an insertion-ordered set, and getLensFacing checks that
 * set for lens-facing requirements.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.LensFacingCameraFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {
    /**
     * The defaults use lens facing 1 for back and 0 for front.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new Builder().requireLensFacing(1).build();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new Builder().requireLensFacing(0).build();
    /**
     * Held by reference: build passes the Builder's own set, so the builder and this selector
     * share one set. Iteration order is the order in which filterInfos runs the filters.
     */
    public LinkedHashSet<CameraFilter> cameraFilters;

    public CameraSelector(LinkedHashSet<CameraFilter> cameraFilters) {
        this.cameraFilters = cameraFilters;
    }

    /**
     * Cameras are matched back to their info through List.contains, which uses equals. Output
     * order follows the input set, not the order the filters returned; for example, input {A,B,C}
     * with filters returning [C,A] yields {A,C}.
     */
    public LinkedHashSet<CameraInternal> filter(LinkedHashSet<CameraInternal> linkedHashSet) {
        List<CameraInfo> cameraInfos = new ArrayList();
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            cameraInfos.add(((CameraInternal) it.next()).getCameraInfo());
        }
        List<CameraInfo> filteredCameraInfos = filterInfos(cameraInfos);
        LinkedHashSet<CameraInternal> filteredCameras = new LinkedHashSet();
        Iterator it2 = linkedHashSet.iterator();
        while (it2.hasNext()) {
            CameraInternal camera = (CameraInternal) it2.next();
            if (filteredCameraInfos.contains(camera.getCameraInfo())) {
                filteredCameras.add(camera);
            }
        }
        return filteredCameras;
    }

    /**
     * Each filter receives an unmodifiable view of the previous filter's output. retainAll then
     * removes any info that was not in the original input. With no filters, the result is a
     * mutable copy of the input.
     */
    public List<CameraInfo> filterInfos(List<CameraInfo> cameraInfos) {
        List<CameraInfo> result = new ArrayList(cameraInfos);
        Iterator it = this.cameraFilters.iterator();
        while (it.hasNext()) {
            result = ((CameraFilter) it.next()).filter(Collections.unmodifiableList(result));
        }
        result.retainAll(cameraInfos);
        return result;
    }

    public LinkedHashSet<CameraFilter> getCameraFilters() {
        return this.cameraFilters;
    }

    /**
     * Null when no LensFacingCameraFilter is present. Repeated filters with the same facing are fine,
     * but two different facings throw.
     */
    public Integer getLensFacing() {
        Integer lensFacingInteger = null;
        Iterator it = this.cameraFilters.iterator();
        while (it.hasNext()) {
            CameraFilter cameraFilter = (CameraFilter) it.next();
            if (cameraFilter instanceof LensFacingCameraFilter) {
                Integer facing = ((LensFacingCameraFilter) cameraFilter).getLensFacing();
                if (lensFacingInteger == null) {
                    lensFacingInteger = facing;
                } else if (!lensFacingInteger.equals(facing)) {
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
            }
        }
        return lensFacingInteger;
    }

    /**
     * Returns the first camera in the input set's iteration order that passes every filter, and
     * throws IllegalArgumentException when none does.
     */
    public CameraInternal select(LinkedHashSet<CameraInternal> linkedHashSet) {
        Iterator it = filter(linkedHashSet).iterator();
        if (it.hasNext()) {
            return (CameraInternal) it.next();
        }
        throw new IllegalArgumentException("No available camera can be found");
    }

    /**
     * Collects filters in insertion order; because it is a LinkedHashSet, a filter equal to one
     * already added is not added again.
     */
    public static final class Builder {
        public final LinkedHashSet<CameraFilter> filters;

        public Builder() {
            this.filters = new LinkedHashSet();
        }

        /**
         * Copies the given set, so from(selector) gives a builder whose additions do not reach the
         * source selector's set.
         */
        public Builder(LinkedHashSet<CameraFilter> cameraFilterSet) {
            LinkedHashSet<CameraFilter> linkedHashSet = new LinkedHashSet<>();
            this.filters = linkedHashSet;
            linkedHashSet.addAll(cameraFilterSet);
        }

        public static Builder from(CameraSelector cameraSelector) {
            return new Builder(cameraSelector.getCameraFilters());
        }

        public Builder addCameraFilter(CameraFilter cameraFilter) {
            this.filters.add(cameraFilter);
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(this.filters);
        }

        /**
         * Each call adds a new LensFacingCameraFilter. Requiring two different facings makes
         * getLensFacing throw, while filterInfos still runs both filters in sequence.
         */
        public Builder requireLensFacing(int lensFacing) {
            this.filters.add(new LensFacingCameraFilter(lensFacing));
            return this;
        }
    }
}
