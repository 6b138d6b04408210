/*
 * Picks a preview size, preferring the resolution that a device's ExtraCroppingQuirk verifies for
 * PRIV surfaces whenever that one is larger.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.impl.SurfaceConfig;

import android.util.Size;

public class PreviewSizeSelector {
    public final ExtraCroppingQuirk sizeProvider;

    public PreviewSizeSelector() {
        this(DeviceQuirks.get(ExtraCroppingQuirk.class));
    }

    public PreviewSizeSelector(ExtraCroppingQuirk cameraSizeProvider) {
        this.sizeProvider = cameraSizeProvider;
    }

    /**
     * Returns size unchanged when no quirk is present or the quirk verifies no PRIV resolution. On
     * equal areas size is kept. For example, a PRIV size of 1920x1080 (2073600) beats a requested
     * 1280x720 (921600).
     */
    public Size pickSize(Size size) {
        if (this.sizeProvider == null) {
            return size;
        }
        Size privSize = this.sizeProvider.getVerifiedResolution(SurfaceConfig.ConfigType.PRIV);
        if (privSize == null) {
            return size;
        }
        // keep whichever of the two sizes covers the larger area
        int privArea = privSize.getWidth() * privSize.getHeight();
        int sizeWidth = size.getWidth();
        Size chosen = privArea > sizeWidth * size.getHeight() ? privSize : size;
        return chosen;
    }
}
