/*
 * Extends LoadingView with a callback signalling that a cancel succeeded.
 */
package unnamed;

public interface SuccessfulCancelListener extends LoadingView {
    void cancelSuccessful();
}
