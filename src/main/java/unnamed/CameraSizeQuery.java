/*
 * Looks up the device's ExcludedSupportedSizesQuirk and returns the sizes that quirk reports as
 * excluded for the stored camera id and the given output class.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class CameraSizeQuery {
	/**
	 * Camera id passed to the quirk on every query; fixed at construction.
	 */
	public final String cameraId;

	public CameraSizeQuery(String cameraId) {
		this.cameraId = cameraId;
	}

	/**
	 * Returns an empty list, not null, when no ExcludedSupportedSizesQuirk is available.
	 */
	public List<Size> getSupportedSizes(int outputClass) {
		ExcludedSupportedSizesQuirk cameraSizeSource = DeviceQuirks.get(ExcludedSupportedSizesQuirk.class);
		if (cameraSizeSource == null) {
			return new ArrayList<>();
		}
		return cameraSizeSource.getExcludedSizes(cameraId, outputClass);
	}
}
