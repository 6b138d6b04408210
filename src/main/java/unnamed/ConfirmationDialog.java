/*
 * Builds a confirm/cancel dialog with a fixed layout from strings passed to the constructor, and
 * hides the title and the cancel button when their text is empty. Both buttons dismiss the dialog
 * first and then notify a listener. That listener is chosen at click time: the one set on this
 * dialog or, failing that, the shared static one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.calravex.cloud.R;

public class ConfirmationDialog extends Dialog {
    /**
     * Shared listener, kept for code that assigns it directly. Each dialog uses its own listener
     * set through setListener, and falls back to this one only when none was set.
     */
    public static ConfirmationListener listener;

    private ConfirmationListener dialogListener;

    public ConfirmationDialog(Context context, String title, String content, String cancel, String sure,int indexEnd) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_text_confirmation);
        // Touches outside the window are ignored rather than cancelling the dialog.
        setCanceledOnTouchOutside(false);
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        TextView tvContent = findViewById(R.id.tv_dialog_content);
        // An empty content string leaves whatever text the layout already defines.
        if (!TextUtils.isEmpty(content)) {
            if (indexEnd == 0){
                tvContent.setText(content);
            }else {
                SpannableString spaString = new SpannableString(content);
                // The highlight runs from index 26 up to, but not including, indexEnd, so indexEnd
                // 30 colors four characters. indexEnd must lie between 26 and the content length,
                // or setSpan throws.
                spaString.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_ff8217)), 26, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvContent.setText(spaString);
            }
        }

        TextView tvCancel = findViewById(R.id.cancle);
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancel);
        } else {
            tvCancel.setVisibility(View.GONE);
        }


        TextView tvConfirm = findViewById(R.id.sure);
        // Unlike cancel, the confirm button stays visible and keeps its layout text when sure is
        // empty.
        if (!TextUtils.isEmpty(sure)) {
            tvConfirm.setText(sure);
        }

        tvCancel.setOnClickListener(this::onCancelClicked);
        tvConfirm.setOnClickListener(this::onConfirmClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
        ConfirmationListener current = currentListener();
        if (current != null) {
            current.onNegativeButtonClick();
        }
    }

    private void onConfirmClicked(View view) {
        // Dismissal happens before the callback, so the listener runs with the dialog already
        // closed.
        dismiss();
        ConfirmationListener current = currentListener();
        if (current != null) {
            current.onPositiveButtonClick();
        }
    }

    private ConfirmationListener currentListener() {
        // Resolved on each click, so a listener set after construction, or a change to the static
        // field, still takes effect.
        return dialogListener != null ? dialogListener : listener;
    }

    public void setListener(ConfirmationListener listener) {
        this.dialogListener = listener;
    }

    public interface ConfirmationListener {
        void onPositiveButtonClick();

        void onNegativeButtonClick();
    }

    /**
     * Same as setListener; both replace this dialog's own listener.
     */
    public void setConfirmationListener(ConfirmationListener listener) {
        setListener(listener);
    }
}
