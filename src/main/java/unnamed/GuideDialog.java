/*
 * Shows a layout in a full-window translucent dialog, built through the nested Builder. The
 * Builder only collects the layout id, the id of the view that closes the dialog, and whether back
 * may cancel it. show() then creates, fills and shows the dialog in one step and returns it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

/**
 * Full-screen guide shown over a screen once: a layout, closed by tapping its dismiss view.
 */
public class GuideDialog extends Dialog {

    private GuideDialog(Activity activity) {
        // The translucent no-title theme lets the screen beneath show through any transparent part
        // of the guide layout.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
    }

    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private int dismissViewId;
        private boolean cancelable = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setDismissViewId(int dismissViewId) {
            this.dismissViewId = dismissViewId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public GuideDialog show() {
            GuideDialog dialog = new GuideDialog(activity);
            View content = View.inflate(activity, layoutId, null);
            dialog.setContentView(content, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setCancelable(cancelable);
            // If no dismiss id is set, or the layout has no view with that id, no click handler is
            // attached. Then only back closes the dialog, and only while it is cancelable, which
            // is the default.
            View dismiss = content.findViewById(dismissViewId);
            if (dismiss != null) {
                dismiss.setOnClickListener(v -> dialog.dismiss());
            }
            dialog.show();
            return dialog;
        }
    }
}
