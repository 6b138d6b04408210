/*
 * Shows the sub-list of one category in a full-width, focusable popup. A tap on a row reports that
 * row's index to the listener, if one is set, and then closes the popup.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.SubCategoryBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * Drop-down under the category tabs listing the third-level categories of the tab at position;
 * a pick is reported with its index and closes the popup.
 */
public class SubCategoryPopupWindow extends PopupWindow {

    public interface OnSubItemClickListener {
        void onSubItemClick(int subPosition);
    }

    private OnSubItemClickListener listener;

    public SubCategoryPopupWindow(Activity activity, List<SubCategoryBean> categories, int position) {
        // The final true makes the popup focusable.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_sub_category, null, false),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        RecyclerView list = getContentView().findViewById(R.id.sub_category_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // position must be a valid index into categories; otherwise get throws before the popup is
        // usable.
        List<SubCategoryBean> subs = categories.get(position).getSubList();
        CategoryTabAdapter adapter = new CategoryTabAdapter(activity, subs);
        // The listener field is read at tap time, so setOnSubItemClickListener can come after
        // construction; the popup closes even with no listener.
        adapter.setOnItemClickListener(subPosition -> {
            if (listener != null) {
                listener.onSubItemClick(subPosition);
            }
            dismiss();
        });
        list.setAdapter(adapter);
    }

    public void setOnSubItemClickListener(OnSubItemClickListener listener) {
        this.listener = listener;
    }
}
