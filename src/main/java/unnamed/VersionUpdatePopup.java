/*
 * Shows a full-screen popup filled with the version string and update text given at construction.
 * The close icon only dismisses it. The update button dismisses it first and then calls
 * listener.onConfirm if a listener is set, so setListener may be called at any point before that
 * tap.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * Full-screen notice of a new app version with its release notes. The confirm button closes it
 * and then calls the listener; the close icon only closes it.
 */
public class VersionUpdatePopup extends PopupWindow {

    public ConfirmListener listener;

    public VersionUpdatePopup(Activity activity, String versionNo, String updateContent) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_version_update, null, false);
        ((TextView) view.findViewById(R.id.tv_version)).setText(versionNo);
        ((TextView) view.findViewById(R.id.tv_version_content)).setText(updateContent);
        view.findViewById(R.id.im_delete).setOnClickListener(v -> dismiss());
        // dismiss runs before onConfirm, so the callback always runs with the popup already
        // closed.
        view.findViewById(R.id.tv_update_now).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup takes key input, including the back key, away from the activity
        // underneath it.
        setFocusable(true);
        setAnimationStyle(R.style.Buttom_Popwindow);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
