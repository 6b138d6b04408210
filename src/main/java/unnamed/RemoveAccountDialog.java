package unnamed;

/**
 * Two-button confirmation with a title and a message: ConfirmDialog without the extra lines. The
 * dialog and the listener are ConfirmDialog's static fields, so show and setListener act on the one
 * dialog shown last.
 */
public class RemoveAccountDialog extends ConfirmDialog {
    public static RemoveAccountDialog instance;

    public static RemoveAccountDialog getInstance() {
        if (instance == null) {
            instance = new RemoveAccountDialog();
        }
        return instance;
    }

    /**
     * Neither button dismisses the dialog; the listener gets it to do so.
     */
    public interface RemoveAccountDialogListener extends ConfirmDialog.Listener {
    }
}
