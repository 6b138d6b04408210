package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.calravex.cloud.R;

/**
 * The port icon legend (R.mipmap.port_help) with a "got it" button that closes it.
 */
public class HelpDialog extends Dialog {

    public HelpDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_port_help);
        findViewById(R.id.sure).setOnClickListener(v -> dismiss());
    }
}
