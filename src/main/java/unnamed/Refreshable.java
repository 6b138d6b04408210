/*
 * Adds a refresh call to the LoadingView contract for screens that can reload.
 */
package unnamed;

public interface Refreshable extends LoadingView {
    void refresh();
}
