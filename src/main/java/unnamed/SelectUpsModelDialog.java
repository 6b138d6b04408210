package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.calravex.chart.optionsModel.activity.UpsUps15aActivity;
import com.calravex.chart.optionsModel.activity.UpsiActivity;
import com.calravex.cloud.R;

/**
 * Picks the UPS model whose installation guide to open: UPS306GF-UPS and its 15A version share
 * UpsUps15aActivity (type 0 and 1), the UPS-i version has UpsiActivity.
 */
public class SelectUpsModelDialog extends Dialog {

    public SelectUpsModelDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_ups_model);
        findViewById(R.id.wi_ups306gf_ups).setOnClickListener(v -> {
            dismiss();
            UpsUps15aActivity.startActivity(getContext(), 0);
        });
        findViewById(R.id.wi_ups306gf_ups_15a).setOnClickListener(v -> {
            dismiss();
            UpsUps15aActivity.startActivity(getContext(), 1);
        });
        findViewById(R.id.wi_ups306gf_ups_i).setOnClickListener(v -> {
            dismiss();
            UpsiActivity.startActivity(getContext());
        });
    }
}
