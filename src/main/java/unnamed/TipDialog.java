package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A tip with a title, a message and one button; the button closes the dialog and runs the
 * confirm listener, if one is set.
 */
public class TipDialog extends AlertDialog {
    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public TipDialog(Context context, String title, String message, String button) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, button, (dialog, which) -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }
}
