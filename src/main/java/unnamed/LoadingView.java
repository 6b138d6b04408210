/*
 * Extends BaseView with calls to show and dismiss a loading indicator.
 */
package unnamed;

public interface LoadingView extends BaseView {
    void showLoading();
    void dismissLoading();
}
