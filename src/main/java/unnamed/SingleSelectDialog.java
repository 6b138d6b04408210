/*
 * Shows a two-option dialog for choosing between an admin entry and an employee entry. It tracks
 * the choice in selectedIndex (1 for admin, anything else for employee) and reports button presses
 * to a Listener. show3 builds and shows an AlertDialog, inflates the custom layout, fills the
 * title and button texts, applies the initial highlight through updateSelection, wires the click
 * handlers, and finally installs the layout as the window content. Every field except
 * selectedIndex is static, so all instances share the listener, dialog and views from the most
 * recent show3 call.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.calravex.cloud.R;

public class SingleSelectDialog {
    /**
     * This field is static even though an instance method sets it, so setListener on any instance
     * changes the listener that every dialog's buttons see.
     */
    public static Listener listener;
    public static AlertDialog.Builder builder;
    public static AlertDialog alertDialog;
    public static View dialogView;
    public static TextView tvTitle;
    public int selectedIndex; // 当前选中的索引
    public static TextView tvAdmin;
    public static TextView tvEmployee;
    public static TextView tvSure;
    public static TextView tvCancle;

    public static SingleSelectDialog create2() {
        SingleSelectDialog dialog = new SingleSelectDialog();
        return dialog;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Creates and shows a single select dialog.
     *
     * @param context         The associated context.
     * @param title           The dialog title.
     * @param initialSelected The index of the initially selected option.
     * @param cancelText      The text for the cancel button.
     * @param sureText        The text for the sure button.
     */
    public void show3(final Context context, String title, int initialSelected, String cancelText, String sureText) {
        builder = new AlertDialog.Builder(context);
        // The dialog is shown before its custom layout exists; the layout is set as the window
        // content at the end of show3.
        alertDialog = builder.create();
        alertDialog.show();
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_single_select, null, false);
        tvTitle = (TextView) dialogView.findViewById(R.id.tv_dialog_title);
        // A null or empty title hides the title view entirely instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvAdmin = (TextView) dialogView.findViewById(R.id.admin);
        tvEmployee = (TextView) dialogView.findViewById(R.id.employee);
        // This must be set before updateSelection, which reads it together with tvAdmin and
        // tvEmployee, so both views are looked up first.
        selectedIndex = initialSelected;
        updateSelection(context); // 初始化选中状态
        tvCancle = (TextView) dialogView.findViewById(R.id.cancle);
        // Empty texts keep whatever the layout defines for the buttons.
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancle.setText(cancelText);
        }
        tvSure = (TextView) dialogView.findViewById(R.id.sure);
        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        }
        alertDialog.setCancelable(true);
        // Clearing this flag lets the dialog window take soft-keyboard input focus.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        dialogView.findViewById(R.id.admin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the highlight that updateSelection applies for index 1; the employee
                // handler below mirrors it for index 0.
                selectedIndex = 1;
                tvAdmin.setTextColor(context.getResources().getColor(R.color.color_085));
                tvEmployee.setTextColor(context.getResources().getColor(R.color.color_6666));
                tvAdmin.setBackgroundResource(R.drawable.button_shape_5round_yellow);
                tvEmployee.setBackgroundResource(R.drawable.button_shape_5round_grey);
            }
        });

        dialogView.findViewById(R.id.employee).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = 0;
                tvAdmin.setTextColor(context.getResources().getColor(R.color.color_6666));
                tvEmployee.setTextColor(context.getResources().getColor(R.color.color_085));
                tvAdmin.setBackgroundResource(R.drawable.button_shape_5round_grey);
                tvEmployee.setBackgroundResource(R.drawable.button_shape_5round_yellow);
            }
        });
        dialogView.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button dismisses the dialog itself. The listener receives alertDialog
                // and decides what to do, and with no listener the button does nothing.
                if (null != listener) {
                    listener.onNegativeButtonClick(alertDialog);
                }
            }
        });
        dialogView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // Reports the index current at click time, so a choice made after opening
                    // overrides initialSelected.
                    listener.onPositiveButtonClick(alertDialog, selectedIndex);
                }
            }
        });

        alertDialog.getWindow().setContentView(dialogView);
    }

    // 更新选中状态的辅助方法
    public void updateSelection(Context context) {
        // Only 1 highlights admin; 0, -1 or any other value highlights employee.
        if (selectedIndex == 1) {
            tvAdmin.setTextColor(context.getResources().getColor(R.color.color_085));
            tvEmployee.setTextColor(context.getResources().getColor(R.color.color_6666));
            tvAdmin.setBackgroundResource(R.drawable.button_shape_5round_yellow);
            tvEmployee.setBackgroundResource(R.drawable.button_shape_5round_grey);
        } else {
            tvAdmin.setTextColor(context.getResources().getColor(R.color.color_6666));
            tvEmployee.setTextColor(context.getResources().getColor(R.color.color_085));
            tvAdmin.setBackgroundResource(R.drawable.button_shape_5round_grey);
            tvEmployee.setBackgroundResource(R.drawable.button_shape_5round_yellow);
        }
    }


    public interface Listener {
        void onPositiveButtonClick(AlertDialog dialog, int position);

        void onNegativeButtonClick(AlertDialog dialog);
    }
}
