/*
 * Builds a full-width bottom confirmation sheet from pop_delete_confirm and fills its title,
 * message and button labels from the constructor arguments. Cancel closes the sheet. The confirm
 * button only forwards to the given listener, so the caller shows the window and has to dismiss it
 * from that listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * Bottom confirmation sheet. Cancel closes it; the confirm button (R.id.btn_sure) goes to the
 * caller's click listener, which closes the sheet itself.
 */
public class DeletePopWindow extends PopupWindow {

    /**
     * An empty title hides the title line; empty button texts keep the defaults.
     */
    public DeletePopWindow(Activity activity, View.OnClickListener listener, String title, String message,
                           String cancel, String ok) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_delete_confirm, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, with a background drawable set, lets a tap outside the
        // sheet or the back key close it; the transparent drawable keeps the layout's own look.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        ((TextView) view.findViewById(R.id.tv_content)).setText(message);
        TextView tvCancel = view.findViewById(R.id.cancel);
        TextView tvSure = view.findViewById(R.id.btn_sure);
        // A null or empty label leaves the layout's text in place, so passing "" for cancel keeps
        // the default wording.
        if (!TextUtils.isEmpty(cancel)) {
            tvCancel.setText(cancel);
        }
        if (!TextUtils.isEmpty(ok)) {
            tvSure.setText(ok);
        }
        tvCancel.setOnClickListener(v -> dismiss());
        tvSure.setOnClickListener(listener);
    }
}
