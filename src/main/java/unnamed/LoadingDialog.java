/*
 * Wraps a Dialog that shows a message in a tv_loading text view. Every show method sets the text
 * before showing, and dismissLoading closes the dialog only while it is showing, so repeated calls
 * do nothing extra.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * Modal progress dialog with a message under the spinner.
 */
public class LoadingDialog extends Dialog {
    public TextView tvLoading;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loding);
        tvLoading = findViewById(R.id.tv_loading);
        // Neither the back key nor an outside touch closes it; only dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // Clears the default window background so only the layout's own background shows.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setMessage(String message) {
        tvLoading.setText(message);
    }

    /**
     * Sets the message and shows the dialog if it is not showing yet.
     */
    public void showMessage(String message) {
        setMessage(message);
        if (!isShowing()) {
            show();
        }
    }

    public void showLoading(String message) {
        showMessage(message);
    }

    public boolean isLoading() {
        return isShowing();
    }

    public void dismissLoading() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void show(String message) {
        showMessage(message);
    }
}
