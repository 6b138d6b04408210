package unnamed;

import com.bumptech.glide.Glide;
import com.calravex.base.BaseApplication;

/**
 * Frees what a screen full of pictures leaves cached once the screen is gone.
 */
public class ResourceReleaser {
    public static void release() {
        Glide.get(BaseApplication.getAppContext()).clearMemory();
    }
}
