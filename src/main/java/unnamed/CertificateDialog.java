package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.calravex.cloud.R;

/**
 * Shows a certificate image with a save button. Save hands the certificate's view to the
 * listener (which snapshots it into the gallery) and closes; the close icon only closes.
 */
public class CertificateDialog extends Dialog {
    private OnButtonClickListener listener;

    public CertificateDialog(Context context, String url) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_download_certificate);
        ImageView certificate = findViewById(R.id.im_certificate);
        ImageLoader.loadImage(context, url, certificate);
        findViewById(R.id.save).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPositiveButtonClick(certificate);
            }
        });
        findViewById(R.id.im_close).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNegativeButtonClick();
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onPositiveButtonClick(View view);

        void onNegativeButtonClick();
    }
}
