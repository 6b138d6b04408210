/*
 * Extends LoadingView with a bind-success signal and a toast message.
 */
package unnamed;

public interface BindCallback extends LoadingView {
    void bindSuccessful();
    void showToast(String msg);
}
