package unnamed;

import android.app.Activity;

import com.calravex.bean.DownPopupListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of time zones under the time-zone field, the current one checked. A tap reports
 * the row's index; closing is left to the caller.
 */
public class TimeZonePopup extends DownPopupWindow {

    /**
     * @param selected index of the checked zone
     * @param width    width in pixels
     */
    public TimeZonePopup(Activity activity, List<String> zones, int selected, int width) {
        super(activity, items(zones, selected), width, 0);
    }

    private static List<DownPopupListBean> items(List<String> zones, int selected) {
        List<DownPopupListBean> items = new ArrayList<>();
        for (int i = 0; i < zones.size(); i++) {
            DownPopupListBean bean = new DownPopupListBean();
            bean.setName(zones.get(i));
            bean.setCheck(i == selected);
            items.add(bean);
        }
        return items;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        setPopupListener(new PopupListener() {
            @Override
            public void onItemClick(int position) {
                listener.onSelect(position);
            }

            @Override
            public void dismiss() {
            }
        });
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
