/*
 * Immutable value holder for one attached surface: stream type, image format, size and an optional
 * target frame-rate range, with equality and hashing over all four.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

public final class AttachedSurfaceInfoImpl extends AttachedSurfaceInfo {
    public final StreamType surfaceConfig;
    public final int imageFormat;
    public final Size size;
    public final Range<Integer> frameRateRange;

    public AttachedSurfaceInfoImpl(StreamType surfaceConfig, int imageFormat, Size size, Range<Integer> frameRateRange) {
        // surfaceConfig and size are required and rejected with NullPointerException;
        // frameRateRange may be null, and imageFormat is taken as given.
        if (surfaceConfig == null) {
            throw new NullPointerException("Null surfaceConfig");
        }
        this.surfaceConfig = surfaceConfig;
        this.imageFormat = imageFormat;
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.frameRateRange = frameRateRange;
    }

    @Override
    public int getImageFormat() {
        return this.imageFormat;
    }

    @Override
    public Size getSize() {
        return this.size;
    }

    @Override
    public StreamType getSurfaceConfig() {
        return this.surfaceConfig;
    }

    @Override
    public Range<Integer> getTargetFrameRate() {
        return this.frameRateRange;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AttachedSurfaceInfo)) {
            return false;
        } else {
            AttachedSurfaceInfo other = (AttachedSurfaceInfo) o;
            // Compares through the getters, so any AttachedSurfaceInfo with the same four values
            // is equal; two null frame-rate ranges count as equal.
            return this.surfaceConfig.equals(other.getSurfaceConfig()) && this.imageFormat == other.getImageFormat() && this.size.equals(other.getSize()) && (this.frameRateRange == null ? other.getTargetFrameRate() == null : this.frameRateRange.equals(other.getTargetFrameRate()));
        }
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // Starting from 1, each step multiplies the running hash by 1000003 and XORs in the next
        // field; a null frame-rate range contributes 0, in line with equals treating two nulls as
        // equal.
        hash = hash * 1000003 ^ this.surfaceConfig.hashCode();
        hash = hash * 1000003 ^ this.imageFormat;
        hash = hash * 1000003 ^ this.size.hashCode();
        hash = hash * 1000003 ^ (this.frameRateRange == null ? 0 : this.frameRateRange.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "AttachedSurfaceInfo{surfaceConfig=" + this.surfaceConfig + ", imageFormat=" + this.imageFormat + ", size=" + this.size + ", targetFrameRate=" + this.frameRateRange + "}";
    }
}
