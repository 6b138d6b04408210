package unnamed;

/**
 * Employee details: told when a remark, permission change or removal succeeded.
 */
public interface EmployeeDetailsView extends LoadingView {
    void addRemarkSuccessful();
    void deleteSuccessful();
    void editPermissionSuccessful();
}
