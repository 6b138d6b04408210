/*
 * Callback contract that delivers a result Bundle along with its key.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(String argsKey, Bundle args);
}
