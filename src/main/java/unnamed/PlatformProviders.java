package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the available {@link CameraCheck} implementations.
 */
public class PlatformProviders {

    /**
     * Returns a list of the available implementations of
     * the {@link CameraCheck} interface
     *
     */
    public static List<CameraCheck> getProviders() {
        // Order is fixed, with the flag provider ahead of the fallback. The list is empty when
        // neither provider is available.
        List<CameraCheck> implementations = new ArrayList<>();
        if (CameraFlagProvider.isAvailable()) {
            implementations.add(new CameraFlagProvider());
        }

        if (FallbackCameraProvider.isAvailable()) {
            implementations.add(new FallbackCameraProvider());
        }
        return implementations;
    }
}
