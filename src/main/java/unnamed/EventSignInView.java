package unnamed;

/**
 * Event sign-in screen callbacks: the allowed sign-in distance and the sign-in result.
 */
public interface EventSignInView extends LoadingView {
    void resultActivitySignScope(Integer activitySignScopeBean);
    void resultSignActivity(Object bean);
}
