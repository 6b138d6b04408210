package unnamed;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * The app's plain custom-view dialog on DialogX's CustomDialog, whose bound view is handed this
 * dialog, so the binder can dismiss it.
 */
public class CommonDialog extends CustomDialog {

    public static CommonDialog builder() {
        return new CommonDialog();
    }

    public CommonDialog setBindDialog(OnBindView<CommonDialog> bindView) {
        setCustomView(new OnBindView<CustomDialog>(bindView.getLayoutResId()) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                bindView.onBind(CommonDialog.this, v);
            }
        });
        return this;
    }
}
