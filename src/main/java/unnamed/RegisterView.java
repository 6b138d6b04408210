package unnamed;

/**
 * Registration screen callbacks: the code button's countdown and a successful registration.
 */
public interface RegisterView extends LoadingView {
    void updateBtn(boolean enable, int time);

    void registerSuccess();
}
