package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * Two-button confirmation with a title and a message. The dialog and the listener live in static
 * fields, so show and setListener act on the one dialog shown last.
 */
public class RemoveAccountDialog {
    public static RemoveAccountDialog instance;
    public static RemoveAccountDialogListener listener;
    public static AlertDialog alertDialog;

    public static RemoveAccountDialog getInstance() {
        if (instance == null) {
            instance = new RemoveAccountDialog();
        }
        return instance;
    }

    public void setListener(RemoveAccountDialogListener listener) {
        RemoveAccountDialog.listener = listener;
    }

    /**
     * An empty title hides the title line; empty button texts keep the defaults.
     */
    public static void show(Context context, String title, String message, String cancel, String ok) {
        listener = null;
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_remove_text, null, false);
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        ((TextView) dialogView.findViewById(R.id.tv_dialog_content)).setText(message);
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

    /**
     * Neither button dismisses the dialog; the listener gets it to do so.
     */
    public interface RemoveAccountDialogListener {
        void onNegativeButtonClick(AlertDialog dialog);

        void onPositiveButtonClick(AlertDialog dialog);
    }
}
