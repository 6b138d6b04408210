/*
 * Builds a full-width filter sheet whose rows are made here from string resources rather than
 * passed in. Row taps are handled inside the sheet: one row is checked and its text is stored as
 * the tag of ok, so the caller's listener reads the choice through getTag when ok is pressed. That
 * one listener receives both reset and ok clicks. Dismissal goes to the listener given to
 * setOnDropDownDismissListener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.DownPopupListBean;
import com.calravex.cloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Project filter under the search bar: position 0 lists the alarm states, position 1 the age of
 * the project. A tap checks one row; reset and ok go to the caller's listener, and ok carries the
 * checked row's text as its tag (null while none is checked).
 */
public class DropDownPopup extends PopupWindow {

    public DropDownPopup(Activity activity, View.OnClickListener listener, int position) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.down_popup_windows, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Any position other than 0 gives the three age rows. The first and last age labels get
        // "<" and ">" added in code, around the middle label.
        String[] names = position == 0
                ? new String[]{activity.getString(R.string.alarm), activity.getString(R.string.no_alarm)}
                : new String[]{"<" + activity.getString(R.string.one_year), activity.getString(R.string.btree_year),
                ">" + activity.getString(R.string.two_year)};
        List<DownPopupListBean> items = new ArrayList<>();
        for (String name : names) {
            DownPopupListBean bean = new DownPopupListBean();
            bean.setName(name);
            items.add(bean);
        }
        View ok = view.findViewById(R.id.ok);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DownPopupAdapter adapter = new DownPopupAdapter(activity, items);
        // Example: tapping row 1 of the age list sets the checks to false, true, false and ok's
        // tag to that row's text; the full redraw clears the old check mark.
        adapter.setItemClickListener(pos -> {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setCheck(i == pos);
            }
            ok.setTag(items.get(pos).getName());
            adapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
        // Reset changes neither the checks nor ok's tag here; it only reaches the listener.
        view.findViewById(R.id.reset).setOnClickListener(listener);
        ok.setOnClickListener(listener);
    }

    /**
     * Same as setOnDismissListener, and replaces any listener set earlier.
     */
    public void setOnDropDownDismissListener(PopupWindow.OnDismissListener listener) {
        setOnDismissListener(listener);
    }
}
