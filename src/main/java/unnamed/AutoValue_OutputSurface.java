/*
 * Immutable holder of a surface, its size and an image format. It compares field by field with any
 * OutputSurface, so it equals other implementations carrying the same three values.
 */
package unnamed;

import androidx.camera.core.impl.OutputSurface;

import android.util.Size;
import android.view.Surface;

/**
 * Value holder for an output surface together with its size and image format.
 */
public final class AutoValue_OutputSurface extends OutputSurface {
    public final Surface surface;
    public final Size size;
    public final int imageFormat;

    /**
     * Surface and size are rejected when null here so that equals, hashCode and toString can call
     * them without guards. imageFormat is a primitive int and needs no check.
     */
    public AutoValue_OutputSurface(Surface surface, Size size, int imageFormat) {
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.imageFormat = imageFormat;
    }

    @Override
    public int getImageFormat() {
        return imageFormat;
    }

    @Override
    public Size getSize() {
        return size;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OutputSurface, not only this class, and compares through the getters.
        if (o instanceof OutputSurface) {
            OutputSurface that = (OutputSurface) o;
            return surface.equals(that.getSurface()) && size.equals(that.getSize()) && imageFormat == that.getImageFormat();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields with fixed multipliers and XOR. Objects that are equal get the
        // same hash because every field hashed is one that equals compares.
        return ((surface.hashCode() ^ 0xf4243) * 1000003 ^ size.hashCode()) * 1000003 ^ imageFormat;
    }

    @Override
    public String toString() {
        return "OutputSurface{surface=" + surface + ", size=" + size + ", imageFormat=" + imageFormat + "}";
    }
}
