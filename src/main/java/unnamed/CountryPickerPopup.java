package unnamed;

import android.app.Activity;

import com.calravex.bean.DownPopupListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of choices under a spinner-like row, the current one checked; a tap reports the
 * picked index. The Enable and Encryption pickers are this list with other entries.
 */
public class CountryPickerPopup extends DownPopupWindow {

    /**
     * @param selected index shown checked
     * @param width    width in pixels
     */
    public CountryPickerPopup(Activity activity, List<String> names, int selected, int width) {
        super(activity, rows(names, selected), width, 0);
    }

    private static List<DownPopupListBean> rows(List<String> names, int selected) {
        List<DownPopupListBean> rows = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            DownPopupListBean row = new DownPopupListBean();
            row.setName(names.get(i));
            row.setCheck(i == selected);
            rows.add(row);
        }
        return rows;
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
        void onSelect(int index);
    }
}
