package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * Told when all of a course's videos are watched: a title, a message and one button (start the
 * exam); the close icon dismisses. Outside touches are ignored.
 */
public class LearningCompletionDialog extends Dialog {
    private Listener listener;

    public LearningCompletionDialog(Context context, String title, String content, String sure) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_learning_completion);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        TextView tvSure = findViewById(R.id.sure);
        tvSure.setText(sure);
        tvSure.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPositiveButtonClick();
            }
        });
        findViewById(R.id.im_close).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNegativeButtonClick();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onPositiveButtonClick();

        void onNegativeButtonClick();
    }
}
