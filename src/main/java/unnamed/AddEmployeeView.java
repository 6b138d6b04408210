package unnamed;

/**
 * Told when an employee was added, or why it could not be.
 */
public interface AddEmployeeView extends LoadingView {
    void addEmployeeSuccessful();
    void certificationFail(int code, String msg);
}
