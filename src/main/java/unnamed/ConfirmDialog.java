package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * Two-button confirmation, optionally with two extra lines under the message. The dialog and the
 * listener live in static fields, so show and setListener act on the one dialog shown last.
 */
public class ConfirmDialog {
    public static ConfirmDialog instance;
    public static Listener listener;
    public static AlertDialog alertDialog;

    public static ConfirmDialog getInstance() {
        if (instance == null) {
            instance = new ConfirmDialog();
        }
        return instance;
    }

    public void setListener(Listener listener) {
        ConfirmDialog.listener = listener;
    }

    public static void show(Context context, String title, String message, String cancel, String ok) {
        show(context, title, message, null, null, cancel, ok);
    }

    /**
     * @param line1 first extra line, hidden when empty
     * @param line2 second extra line, hidden when empty
     */
    public static void show(Context context, String title, String message, String line1, String line2,
                            String cancel, String ok) {
        listener = null;
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_remove_text, null, false);
        setTextOrHide(dialogView.findViewById(R.id.tv_dialog_title), title);
        ((TextView) dialogView.findViewById(R.id.tv_dialog_content)).setText(message);
        setTextOrHide(dialogView.findViewById(R.id.tv_hint), line1);
        setTextOrHide(dialogView.findViewById(R.id.tv_content), line2);
        TextView tvCancel = dialogView.findViewById(R.id.cancle);
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
        TextView tvSure = dialogView.findViewById(R.id.sure);
        if (!TextUtils.isEmpty(ok)) {
            tvSure.setText(ok);
        }
        tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNegativeButtonClick(alertDialog);
            }
        });
        tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPositiveButtonClick(alertDialog);
            }
        });
        alertDialog.setCancelable(true);
        alertDialog.setContentView(dialogView);
    }

    private static void setTextOrHide(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    /**
     * Neither button dismisses the dialog; the listener gets it to do so.
     */
    public interface Listener {
        void onNegativeButtonClick(AlertDialog dialog);

        void onPositiveButtonClick(AlertDialog dialog);
    }

    public static void show(Context context, String message, String cancel, String ok) { show(context, null, message, cancel, ok); }
}
