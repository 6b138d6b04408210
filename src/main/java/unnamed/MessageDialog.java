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

/**
 * Message dialog with a title, two paragraphs and up to two buttons. An empty title, second
 * paragraph or cancel label hides that view. Either button dismisses the dialog, then calls the
 * listener if one is set.
 */
public class MessageDialog extends Dialog {
    private ButtonClickListener listener;

    /**
     * indexEnd 0 shows the content plainly; otherwise its characters up to indexEnd are coloured.
     */
    public MessageDialog(Context context, String title, String content, String content2, String cancel, String sure, int indexEnd) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_universal);
        setCanceledOnTouchOutside(false);
        setText(findViewById(R.id.tv_dialog_title), title);
        TextView tvContent = findViewById(R.id.tv_dialog_content);
        if (indexEnd == 0 || TextUtils.isEmpty(content)) {
            setText(tvContent, content);
        } else {
            SpannableString span = new SpannableString(content);
            span.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_ff8217)), 0, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(span);
        }
        setText(findViewById(R.id.tv_dialog_content2), content2);
        setText(findViewById(R.id.cancle), cancel);
        TextView tvSure = findViewById(R.id.sure);
        if (!TextUtils.isEmpty(sure)) {
            tvSure.setText(sure);
        }
        findViewById(R.id.cancle).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNegativeButtonClick();
            }
        });
        tvSure.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPositiveButtonClick();
            }
        });
    }

    private static void setText(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }

    public void setButtonClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public interface ButtonClickListener {
        void onPositiveButtonClick();

        void onNegativeButtonClick();
    }
}
