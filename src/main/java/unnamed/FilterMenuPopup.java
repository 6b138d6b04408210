/*
 * Builds a drop-down menu with a single entry and wires its click to open the project-creation
 * screen. items builds that one-entry list before the superclass constructor runs, and the
 * listener closes the popup before starting the next activity.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.calravex.bean.DownPopupListBean;
import com.calravex.chart.optionsModel.activity.CreateProjectActivity;
import com.calravex.cloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The add menu of the project list (its add button and its empty state): "Add new project" opens
 * CreateProjectActivity in create mode.
 */
public class FilterMenuPopup extends DownPopupWindow {

    public FilterMenuPopup(Activity activity) {
        // items is static because it has to run inside the super call, before the instance exists;
        // it needs the activity only to read its string.
        super(activity, items(activity), ViewGroup.LayoutParams.MATCH_PARENT, 0);
        setPopupListener(new PopupListener() {
            @Override
            public void onItemClick(int position) {
                FilterMenuPopup.this.dismiss();
                CreateProjectActivity.startActivity(activity, true, -1, activity.getString(R.string.add_new_project), null);
            }

            @Override
            public void dismiss() {
            }
        });
    }

    private static List<DownPopupListBean> items(Activity activity) {
        List<DownPopupListBean> items = new ArrayList<>();
        DownPopupListBean add = new DownPopupListBean();
        add.setName(activity.getString(R.string.add_new_project));
        items.add(add);
        return items;
    }
}
