package unnamed;

/**
 * Login screen callbacks: the code button's countdown and a successful login.
 */
public interface LoginView extends LoadingView {
    void updateBtn(boolean enable, int leftTime);

    void loginSuccess();
}
