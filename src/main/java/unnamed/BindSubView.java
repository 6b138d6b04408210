package unnamed;

/**
 * Sub-distributor binding: the outcome of the request, with the email it went to.
 */
public interface BindSubView extends LoadingView {
    void certificationFail(int errorCode, String des);
    void certificationSuccessful(Object obj, String email);
}
