package unnamed;

import android.content.Context;

import com.calravex.bean.RatioBean;

import java.util.List;

/**
 * Rows of the bottom picker for a resolution: the same rows as CompressionAdapter.
 */
public class RatioAdapter extends CompressionAdapter {
    public RatioAdapter(Context context, List<RatioBean> list) {
        super(context, list);
    }
}
