package unnamed;

/**
 * Outcome of answering a binding request.
 */
public interface CertificationView extends LoadingView {
    void certificationFail(int errorCode, String errorContent);
    void certificationSuccessful(Object result, String email);
}
