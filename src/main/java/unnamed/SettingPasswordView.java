package unnamed;

/**
 * Password reset screen callbacks: the code button's countdown and a toast, with loading state
 * inherited from LoadingView.
 */
public interface SettingPasswordView extends LoadingView {
    void updateBtn(boolean enable, int time);

    void showToast(String msg);
}
