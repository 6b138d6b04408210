/*
 * Shows an AlertDialog whose window content is an inflated layout with a title, a text field, a
 * spinner, and cancel and confirm buttons. The dialog, its views and the listener sit in static
 * fields, so the latest showDialog or setListener call on any instance wins. The spinner stores
 * the chosen item in the instance's inputText. Confirm passes the listener the dialog, that
 * selection and the typed text; cancel passes only the dialog. Empty optional texts leave the
 * layout's own text in place.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.calravex.cloud.R;

import java.util.List;

public class InputDialog {
    public static AlertDialog dialog;
    public static View dialogView;
    public static AlertDialog.Builder dialogBuilder;
    public static TextView titleView;
    public static EditText inputEdit;
    public static TextView cancelView;
    public static TextView sureView;
    public static DialogClickListener listener;
    public String inputText;
    public static Spinner spinner;

    public static InputDialog newInstance() {
        return new InputDialog();
    }

    public void setListener(DialogClickListener listener) {
        InputDialog.listener = listener;
    }


    public interface DialogClickListener {

        void onNegativeButtonClick(AlertDialog dialog);

        void onPositiveButtonClick(AlertDialog dialog, String selection, String input);
    }

    public final void initSpinner(Context mContext, List<String> items) {
        // Drop-down rows are inflated anew from spinner_item on every call, ignoring convertView,
        // and show the item at that position.
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(mContext, R.layout.spinner_share_layout, items) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.spinner_item, parent, false);
                TextView view1 = view.findViewById(R.id.spinner_item_label);
                view1.setText(items.get(position));
                return view;
            }
        };
        spinner.setAdapter(arr_adapter);
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // inputText changes only here, so it stays null until the spinner reports a
                // selection.
                setInputText(InputDialog.this, items.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    public void showDialog(Context mContext, String bodyText, List<String> items, String hint, String cancelText, String sureText) {


        dialogBuilder = new AlertDialog.Builder(mContext);
        dialog = dialogBuilder.create();
        // The dialog is shown first, and its window content is replaced at the end once every view
        // is set up.
        dialog.show();

        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_spinner_input, null,false);

        titleView = dialogView.findViewById(R.id.tv_dialog_title);

        if (!TextUtils.isEmpty(bodyText)) {
            titleView.setText(bodyText);
        }

        inputEdit = dialogView.findViewById(R.id.tv_dialog_eidt);

        if (!TextUtils.isEmpty(hint)) {
            inputEdit.setHint(hint);
        }

        spinner = dialogView.findViewById(R.id.spinner);
        // With an empty list the spinner gets no adapter, so confirm reports this instance's
        // inputText as it stands, null if never set.
        if (items.size() > 0) {
            initSpinner(mContext, items);
        }

        cancelView = dialogView.findViewById(R.id.cancle);
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }

        sureView = dialogView.findViewById(R.id.sure);
        if (!TextUtils.isEmpty(sureText)) {
            sureView.setText(sureText);
        }


        dialog.setCancelable(true);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the text field in the dialog bring up the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogView.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static listener is read at click time, so a later setListener on any
                // instance redirects clicks on this dialog.
                DialogClickListener current = listener;
                if (null != current) {
                    current.onNegativeButtonClick(dialog);
                }
            }
        });

        dialogView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClickListener current = listener;
                if (null != current) {
                    // dialog and inputEdit are static and read at click time, so after a later
                    // showDialog they refer to the newer dialog.
                    current.onPositiveButtonClick(dialog, getInputText(InputDialog.this), inputEdit.getText().toString());
                }
            }
        });
        dialog.getWindow().setContentView(dialogView);
    }


    public static String getInputText(InputDialog inputDialog) {
        return inputDialog.inputText;
    }

    public static String setInputText(InputDialog inputDialog, String inputText) {
        inputDialog.inputText = inputText;
        return inputText;
    }
}
