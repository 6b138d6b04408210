/*
 * Shows a list of DownPopupListBean rows, drawn by DownPopupAdapter, in a popup of the given size.
 * Row taps and every dismissal are forwarded to the single PopupListener. The listener is read
 * when each event happens, so it can be set after construction; with none set, both events are
 * dropped. refreshItem redraws one row after the caller changes its bean.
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

import java.util.List;

/**
 * Drop-down list under a spinner-like field. A tap reports the row's index; closing the list in
 * any way reports dismiss.
 */
public class DownPopupWindow extends PopupWindow {
    public PopupListener popupListener;

    /**
     * @param width  width in pixels
     * @param height height in pixels, 0 to fit the rows
     */
    public DownPopupWindow(Activity activity, List<DownPopupListBean> items, int width, int height) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.down_popup_window, null, false);
        setContentView(view);
        setWidth(width);
        // A height of 0 becomes WRAP_CONTENT, so the window is only as tall as its rows.
        setHeight(height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height);
        setFocusable(true);
        // Outside-touchable with a background drawable lets a tap outside close the popup, and
        // that close also fires the dismiss callback.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DownPopupAdapter adapter = new DownPopupAdapter(activity, items);
        adapter.setItemClickListener(position -> {
            if (popupListener != null) {
                popupListener.onItemClick(position);
            }
        });
        recyclerView.setAdapter(adapter);
        // Fires for every close, whether from an outside tap, the back key or the caller's
        // dismiss().
        setOnDismissListener(() -> {
            if (popupListener != null) {
                popupListener.dismiss();
            }
        });
    }

    public void setPopupListener(PopupListener popupListener) {
        this.popupListener = popupListener;
    }

    public interface PopupListener {
        void onItemClick(int position);

        void dismiss();
    }

    /**
     * Reaches the adapter through the content view. The position indexes the list given to the
     * constructor, whose beans the caller may change before calling this.
     */
    public void refreshItem(int position) {
        ((RecyclerView) getContentView().findViewById(R.id.recycler_view)).getAdapter().notifyItemChanged(position);
    }
}
