package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CaptureStageFactory {
    public static CaptureStages of(List<x40> stages) {
        return new CaptureStageList(stages);
    }

    public static CaptureStages of(x40... stages) {
        return of(Arrays.asList(stages));
    }

    /**
     * Yields a list with a single x40.a stage, because the list constructor rejects an empty list.
     */
    public static CaptureStages empty() {
        return of(new x40.a());
    }

    public static final class CaptureStageList implements CaptureStages {
        public final List<x40> stages;

        public CaptureStageList(List<x40> stages) {
            if (stages == null || stages.isEmpty()) {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }

            // The caller's list is copied and wrapped as unmodifiable, so later changes to it do
            // not show here.
            this.stages = Collections.unmodifiableList(new ArrayList<>(stages));
        }

        @Override
        public List<x40> getItems() {
            return stages;
        }
    }
}
