/*
 * A full-width bottom popup built entirely in the constructor. It holds a NumberPicker over the
 * given options plus cancel and confirm labels. Cancel only dismisses. Confirm dismisses and then,
 * if a listener is set and there is at least one option, reports picker.getValue(), which is the
 * index into options. show places the sheet at the bottom of the window that holds the given view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calravex.cloud.R;

import java.util.List;

/**
 * Bottom sheet with a wheel of options, a cancel and a confirm button. Confirm reports the index
 * under the wheel and closes the sheet.
 */
public class OptionPickerDialog extends PopupWindow {
    /**
     * Public, so callers can preselect an index with setValue before calling show.
     */
    public NumberPicker picker;
    /**
     * Read when confirm is clicked, so a listener set after construction, through the setter or
     * directly, still receives the selection.
     */
    public OnSelectListener onSelectListener;

    /**
     * @param title shown between the buttons, null for none
     */
    public OptionPickerDialog(Context context, List<String> options, String cancel, String ok, String title) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_option_picker, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets a PopupWindow receive outside touches and close on them on
        // older Android versions. A transparent one leaves the layout's own look unchanged.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvCancel = view.findViewById(R.id.cancle);
        TextView tvSure = view.findViewById(R.id.sure);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // Empty or null button labels keep the layout's text. The title is skipped only for null,
        // so an empty title clears the layout's title text.
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
        if (!TextUtils.isEmpty(ok)) {
            tvSure.setText(ok);
        }
        if (title != null) {
            tvTitle.setText(title);
        }
        picker = view.findViewById(R.id.picker);
        // NumberPicker rejects a displayed-values array shorter than max minus min plus one.
        // Clearing the array first lets the range change freely before the new array is set. For 3
        // options: max is 2, and the array has 3 entries.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // For an empty list, max stays 0, the wheel shows one slot with no label, and confirm
        // reports nothing.
        picker.setMaxValue(Math.max(0, options.size() - 1));
        if (!options.isEmpty()) {
            picker.setDisplayedValues(options.toArray(new String[0]));
        }
        // Without wrap, scrolling stops at the first and last option instead of cycling round.
        picker.setWrapSelectorWheel(false);
        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(v -> {
            // The sheet closes before the callback runs, so it closes on confirm even when no
            // listener is set. The picker keeps its value after dismiss, so the read below still
            // works.
            dismiss();
            if (onSelectListener != null && !options.isEmpty()) {
                onSelectListener.onSelect(picker.getValue());
            }
        });
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /**
     * Shows the sheet at the bottom of the window that holds parent.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
