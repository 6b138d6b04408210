package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calravex.cloud.R;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * Tags for a TagFlowLayout, one rounded label per item showing the item's text. A selected tag
 * takes the highlighted background.
 */
public class TagAdapter<T> extends com.zhy.view.flowlayout.TagAdapter<T> {
    public final Context context;

    public TagAdapter(Context context, List<T> items) {
        super(items);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, T item) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.sale_fore_tag_layout, parent, false);
        view.setText(String.valueOf(item));
        return view;
    }
}
