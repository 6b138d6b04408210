/*
 * Shows dialog_evaluate with a title, a star rating bar, a comment field and two buttons whose
 * labels come from the constructor. The listener is optional: each button calls it only when one
 * is set and then dismisses the dialog, so a click always closes it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * Asks for a star rating and a comment; the send button hands both to the listener.
 */
public class RatingDialog extends Dialog {
    private final String title;
    private final String cancel;
    private final String send;
    /**
     * May stay null. The click handlers read this field at click time, so it can be set any time
     * before the user clicks.
     */
    private ButtonListener listener;

    public interface ButtonListener {
        void onPositiveButtonClick(float stars, String suggest);

        void onNegativeButtonClick();
    }

    public RatingDialog(Context context, String title, String cancel, String send) {
        super(context);
        this.title = title;
        this.cancel = cancel;
        this.send = send;
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views exist only after setContentView, so every lookup below must follow it.
        setContentView(R.layout.dialog_evaluate);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        RatingBar ratingBar = findViewById(R.id.ratingBar);
        EditText content = findViewById(R.id.tv_content);
        Button cancelButton = findViewById(R.id.cancel);
        Button sendButton = findViewById(R.id.tv_cancel);
        cancelButton.setText(cancel);
        sendButton.setText(send);
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNegativeButtonClick();
            }
            dismiss();
        });
        sendButton.setOnClickListener(v -> {
            if (listener != null) {
                // Reads the rating and the text at the moment of the click; for example, 4 stars
                // with an empty comment gives (4.0f, "").
                listener.onPositiveButtonClick(ratingBar.getRating(), content.getText().toString());
            }
            dismiss();
        });
    }
}
