/*
 * Builds a confirmation dialog whose title, message and two buttons are filled from the
 * constructor arguments, hiding the title or the cancel button when their text is empty. A message
 * can get a colored span that ends at a caller-given index. Each button dismisses the dialog and
 * then calls a listener: the one set on this instance, or, if none, the static one shared by all
 * instances.
 */
package com.google.zxing.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.calravex.cloud.R;

public class TextConfirmationDialog extends Dialog {


    @SuppressLint("NewApi")
    public TextConfirmationDialog(Context context, String title, String content, String cancelBtnStr, String sureBtnStr, int highlightIndex) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_text_confirmation);
        // Touching outside the dialog closes it without calling either listener method.
        setCanceledOnTouchOutside(true);
        //标题
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        //内容描述
        TextView tvContent = findViewById(R.id.tv_dialog_content);
        // Null or empty content leaves the layout's own text in place.
        if (!TextUtils.isEmpty(content)) {
            // Zero means no highlight; any other value is the exclusive end of a span starting at
            // character 26, so it must be between 26 and content.length() or setSpan throws; for
            // example, 30 colors characters 26 to 29.
            if (highlightIndex == 0) {
                tvContent.setText(content);
            } else {
                SpannableString mSpannableString = new SpannableString(content);
                mSpannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_ff8217)), 26, highlightIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(mSpannableString);
            }
        }

        //取消按钮
        TextView tvCancel = findViewById(R.id.cancle);
        if (!TextUtils.isEmpty(cancelBtnStr)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelBtnStr);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
        //确定按钮
        TextView tvSure = findViewById(R.id.sure);
        // The confirm button is never hidden; empty text keeps the label from the layout.
        if (!TextUtils.isEmpty(sureBtnStr)) {
            tvSure.setText(sureBtnStr);
        }
        // The dialog is dismissed before the callback runs.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            // The listener is picked at click time, so a setter call made after construction still
            // takes effect.
            OnDialogButtonClickListener listener = mButtonClickListener != null ? mButtonClickListener : mOnDialogButtonClickListener;
            if (listener != null) {
                listener.onNegativeButtonClick();
            }
        });
        tvSure.setOnClickListener(v -> {
            dismiss();
            OnDialogButtonClickListener listener = mButtonClickListener != null ? mButtonClickListener : mOnDialogButtonClickListener;
            if (listener != null) {
                listener.onPositiveButtonClick();
            }
        });
    }

    public interface OnDialogButtonClickListener {

        /**
         * 点击确定按钮
         */
        void onPositiveButtonClick();

        /**
         * 点击取消按钮
         */
        void onNegativeButtonClick();

    }


    /**
     * Static and shared by every dialog instance; used only when no listener was set on this
     * instance through the setter.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;

    /**
     * Listener for this instance; it takes precedence over the shared static one.
     */
    private OnDialogButtonClickListener mButtonClickListener;

    /**
     * Passing null makes clicks fall back to the static listener.
     */
    public void setMonDialogButtonClickListener(OnDialogButtonClickListener mOnDialogButtonClickListener) {
        this.mButtonClickListener = mOnDialogButtonClickListener;
    }
}
