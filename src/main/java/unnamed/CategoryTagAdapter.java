/*
 * Turns a list of names into flow-layout tags, with at most one selected tag tracked in
 * selectedPosition. getView colours a new tag from that field. onSelected and unSelected recolour
 * tags as the flow layout changes the selection.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calravex.cloud.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Category names as tags in a flow layout; the selected one is highlighted.
 */
public class CategoryTagAdapter extends TagAdapter<String> {
    private final Context context;
    /**
     * -1 means nothing is selected, so getView colours every tag grey until a position is set.
     */
    private int selectedPosition = -1;

    public CategoryTagAdapter(Context context, List<String> names) {
        super(names);
        this.context = context;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Keeps the field and the flow layout's own selection in step, so the tag is both coloured
        // and marked as selected.
        setSelectedList(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, String name) {
        TextView tag = (TextView) LayoutInflater.from(context).inflate(R.layout.item_category_tag, parent, false);
        tag.setText(name);
        tag.setTextColor(position == selectedPosition ? Color.parseColor("#FF1E88E5") : Color.parseColor("#FF333333"));
        return tag;
    }

    @Override
    public void onSelected(int position, View view) {
        // unSelected leaves this field alone, so after a deselect it still holds the old position
        // until another selection.
        selectedPosition = position;
        ((TextView) view).setTextColor(Color.parseColor("#FF1E88E5"));
    }

    @Override
    public void unSelected(int position, View view) {
        ((TextView) view).setTextColor(Color.parseColor("#FF333333"));
    }
}
