package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class CameraSizeQuery {
	public final String cameraId;

	public CameraSizeQuery(String cameraId) {
		this.cameraId = cameraId;
	}

	/**
	 * Returns an empty list, not null, when no CameraSizeSource is available.
	 */
	public List<Size> getSupportedSizes(int outputClass) {
		CameraSizeSource cameraSizeSource = Instantiator.get(CameraSizeSource.class);
		if (cameraSizeSource == null) {
			return new ArrayList<>();
		}
		return cameraSizeSource.getSupportedSizes(cameraId, outputClass);
	}
}
