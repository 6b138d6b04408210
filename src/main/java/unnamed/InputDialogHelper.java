package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

/**
 * One-field input dialog: a title, an EditText with a hint and preset text, and two buttons that
 * report to the listener set on the shared instance.
 */
public class InputDialogHelper {
    private static final InputDialogHelper INSTANCE = new InputDialogHelper();
    private DialogButtonListener listener;

    public interface DialogButtonListener {
        void onPositiveButtonClick(AlertDialog dialog, String s);

        void onNegativeButtonClick(AlertDialog dialog);
    }

    public static InputDialogHelper getInstance() {
        return INSTANCE;
    }

    public void setDialogButtonListener(DialogButtonListener listener) {
        this.listener = listener;
    }

    /**
     * The buttons read the listener when tapped, so one set right after this call is the one used.
     * The field takes decimal numbers.
     */
    public static AlertDialog showInputDialog(Context context, String title, String hint, String text,
                                              String negative, String positive) {
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setHint(hint);
        editText.setText(text);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton(negative, null)
                .setPositiveButton(positive, null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (INSTANCE.listener != null) {
                INSTANCE.listener.onPositiveButtonClick(dialog, editText.getText().toString().trim());
            }
        });
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            if (INSTANCE.listener != null) {
                INSTANCE.listener.onNegativeButtonClick(dialog);
            }
        });
        return dialog;
    }
}
