package unnamed;

/**
 * Shows the binding status message.
 */
public interface BindIdentityStatusView extends BaseView {
    void resultData(String msg);
}
