package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * Dialog with one text field. The dialog and the listener live in static fields, so show and
 * setListener act on the one dialog shown last.
 */
public class RemarkDialog {
    public static RemarkDialog instance;
    public static RemarkDialogListener listener;
    public static AlertDialog alertDialog;

    public static RemarkDialog getInstance() {
        if (instance == null) {
            instance = new RemarkDialog();
        }
        return instance;
    }

    public void setListener(RemarkDialogListener listener) {
        RemarkDialog.listener = listener;
    }

    /**
     * @param hint   shown in the empty field, null for none
     * @param text   initial content of the field, null for empty
     * @param cancel text of the negative button, empty keeps the default
     * @param ok     text of the positive button, empty keeps the default
     */
    public static void show(Context context, String title, String hint, String text, String cancel, String ok) {
        listener = null;
        alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.show();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_single_input, null, false);
        TextView tvTitle = dialogView.findViewById(R.id.tv_dialog_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        EditText editText = dialogView.findViewById(R.id.edit);
        if (hint != null) {
            editText.setHint(hint);
        }
        if (text != null) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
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
                listener.onPositiveButtonClick(alertDialog, editText.getText().toString().trim());
            }
        });
        alertDialog.setCancelable(true);
        // Lets the text field bring up the soft keyboard.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.setContentView(dialogView);
    }

    /**
     * Neither button dismisses the dialog; the listener gets it to do so.
     */
    /** The field starts empty. */
    public static void show(Context context, String title, String hint, String cancel, String ok) {
        show(context, title, hint, null, cancel, ok);
    }

    public interface RemarkDialogListener {
        void onNegativeButtonClick(AlertDialog dialog);

        void onPositiveButtonClick(AlertDialog dialog, String content);
    }
}
