/*
 * Parses the camera id as an integer and stores whether that worked in isCameraIdValid and the
 * result in cameraIdInt, which stays -1 on failure. It then passes the id and cache to h20.a, asks
 * the result's b for a gw, and wraps that in a new hw. The wrapping runs whether or not the id
 * parsed.
 */
package unnamed;

public class Camera2CamcorderProfiles implements fw {

    private static final String TAG = "Camera2CamcorderProfileProvider";

    public final boolean isCameraIdValid;
    public final int cameraIdInt;
    public final hw provider;

    public Camera2CamcorderProfiles(
            String cameraId,
            CameraCharacteristicsCache cache
    ) {

        // Defaults used if parsing succeeds; the catch block sets valid to false and leaves
        // parsedId at -1.
        boolean valid = true;
        int parsedId = -1;

        try {

            parsedId = Integer.parseInt(cameraId);

        } catch (NumberFormatException e) {

            // An id such as "back" fails to parse; h02.k gets the tag and a message naming the id,
            // and construction continues.
            h02.k(
                    TAG,
                    "Camera id is not an integer: " +
                            cameraId +
                            ", unable to create CamcorderProfileProvider"
            );

            valid = false;
        }

        isCameraIdValid = valid;
        cameraIdInt = parsedId;

        // Uses the original id string, not the parsed int, so this step runs even when the id is
        // not numeric.
        gw internalProvider =
                h20.a(cameraId, cache)
                        .b(gw.class);

        provider = new hw(internalProvider);
    }
}
