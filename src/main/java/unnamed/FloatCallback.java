/*
 * Receives a progress value as a float through one callback.
 */
package unnamed;

public interface FloatCallback {
    void onProgress(float progress);
}
