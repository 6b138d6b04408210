package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.DeferrableSurface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/** Force closes deferrable surfaces when any of the quirks is present. */
public class DeferrableSurfaceCloser {
    public final boolean hasCaptureQuirk;
    public final boolean hasCloseQuirk;
    public final boolean hasSurfaceQuirk;

    public DeferrableSurfaceCloser(@NonNull ComponentContainer quirks, @NonNull ComponentContainer quirksCustomize) {
        // The first flag comes from the customize container; the other two come from quirks.
        hasSurfaceQuirk = quirksCustomize.hasComponent(DisabledFeatureGate.class);
        hasCaptureQuirk = quirks.hasComponent(ConfigureSurfaceToSecondarySessionFailQuirk.class);
        hasCloseQuirk = quirks.hasComponent(CameraFullLevelCheck.class);
    }

    /**
     * Closes the given surfaces when any of the quirks is present.
     */
    public void closeAll(@Nullable List<DeferrableSurface> surfaces) {
        // A null list or no quirk closes nothing and logs nothing. An empty list still logs.
        if (hasAnyQuirk() && surfaces != null) {
            for (DeferrableSurface surface : surfaces) {
                surface.close();
            }
            Logger.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }

    /** Returns {@code true} if there is any quirk related to force closing surfaces. */
    public boolean hasAnyQuirk() {
        // Any single flag is enough to force closing.
        return hasSurfaceQuirk || hasCaptureQuirk || hasCloseQuirk;
    }
}
