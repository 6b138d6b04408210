package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.calravex.cloud.R;

/**
 * Waiting dialog shown while a cable test runs; the screen dismisses it when the result arrives.
 */
public class CableTestDialog extends Dialog {

    public CableTestDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_cable_test);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
