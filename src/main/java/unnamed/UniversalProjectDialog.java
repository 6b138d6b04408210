package unnamed;

import android.content.Context;

import com.calravex.cloud.R;

/**
 * Asked when the user creates no project after a setup: the device then stays in the Universal
 * project. A ConfirmationDialog with that wording.
 */
public class UniversalProjectDialog extends ConfirmationDialog {

    public UniversalProjectDialog(Context context) {
        super(context, null, context.getString(R.string.universal_project_tip),
                context.getString(R.string.cancel), context.getString(R.string.confirm), 0);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        setListener(listener);
    }

    public void setDialogListener(OnDialogClickListener listener) {
        setListener(listener);
    }

    public interface OnDialogClickListener extends ConfirmationListener {
    }
}
