/*
 * Builds CaptureBundle instances from CaptureStage lists. Every factory method ends in the
 * CaptureStageList constructor, which rejects null or empty input, so a bundle always holds at
 * least one stage.
 */
package unnamed;

import androidx.camera.core.impl.CaptureBundle;
import androidx.camera.core.impl.CaptureStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CaptureStageFactory {
    public static CaptureBundle of(List<CaptureStage> stages) {
        return new CaptureStageList(stages);
    }

    public static CaptureBundle of(CaptureStage... stages) {
        // Arrays.asList only wraps the varargs array, but the constructor copies it, so later
        // writes to that array do not reach the bundle.
        return of(Arrays.asList(stages));
    }

    /**
     * Yields a list with a single CaptureStage.DefaultCaptureStage stage, because the list
     * constructor rejects an empty list.
     */
    public static CaptureBundle empty() {
        return of(new CaptureStage.DefaultCaptureStage());
    }

    public static final class CaptureStageList implements CaptureBundle {
        public final List<CaptureStage> stages;

        public CaptureStageList(List<CaptureStage> stages) {
            // A null or empty list fails here, which is why empty() supplies a default stage
            // instead of an empty list.
            if (stages == null || stages.isEmpty()) {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }

            // The copy keeps the caller's list from changing the stored stages, and the
            // unmodifiable wrapper blocks changes made through getCaptureStages.
            this.stages = Collections.unmodifiableList(new ArrayList<>(stages));
        }

        @Override
        public List<CaptureStage> getCaptureStages() {
            return stages;
        }
    }
}
