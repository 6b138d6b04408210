/*
 * Full-screen popup that shows the shared static FatherBomListActivity.mScenarioList as a
 * three-column grid of checkable tags. The constructor inflates the layout, wires the title,
 * buttons and grid through initView and initRecycler, and then stores the listeners. Tapping a tag
 * flips its checked flag directly in that static list. Confirm notifies its listener and
 * dismisses. Cancel unchecks every tag but leaves the popup open. A touch released above or below
 * the panel notifies its listener and dismisses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AiBomTagBean;
import com.calravex.chart.optionsModel.activity.FatherBomListActivity;
import com.calravex.cloud.R;

import java.util.ArrayList;
import java.util.List;

public class FilterPopup extends PopupWindow {

    public List<AiBomTagBean> beans = new ArrayList<>();
    public AiBomTagAdapter adapter;
    public RecyclerView recyclerView;
    public TextView titleView;

    public TextView cancelButton, confirmButton;
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;
    public OutsideTouchListener outsideTouchListener;

    public FilterPopup(Activity activity, ConfirmListener confirmListener, CancelListener cancelListener,
                       OutsideTouchListener outsideTouchListener, String title, String cancelText, String confirmText) {
        super(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.layout_fitter_pop, null);
        initView(contentView, title, cancelText, confirmText);
        setContentView(contentView);
        // 设置弹出窗体的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        // The confirm handler set up in initView reads this field only when clicked, so assigning
        // it here, after initView, still takes effect before any click.
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.outsideTouchListener = outsideTouchListener;

        setAnimationStyle(R.style.Buttom_Popwindow);
        // Translucent black fills the area around the panel, because the window matches its parent
        // in both directions.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);

        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Panel bounds are in contentView coordinates, the same space as event.getY(). For
                // example, with top 600 and bottom 1400, a release at y=300 dismisses and one at
                // y=1000 does nothing. A touch exactly on either edge counts as inside.
                int height = contentView.findViewById(R.id.pop_layout).getTop();
                int bottom = contentView.findViewById(R.id.pop_layout).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        outsideTouchListener.onTouchOutside();
                        dismiss();
                    } else if (y > bottom) {
                        outsideTouchListener.onTouchOutside();
                        dismiss();
                    }
                }
                // Every touch is consumed, whether it lands inside the panel or outside it.
                return true;
            }
        });
    }

    public final void initView(View contentView, String title, String cancel, String confirm) {
        titleView = (TextView) contentView.findViewById(R.id.tv_instant_title);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);

        // A null or empty title hides the title view rather than leaving a blank line.
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        confirmButton = (TextView) contentView.findViewById(R.id.btn_sure);
        cancelButton = (TextView) contentView.findViewById(R.id.btn_cancle);

        cancelButton.setText(cancel);
        confirmButton.setText(confirm);

        cancelButton.setOnClickListener(this::onCancel);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onConfirm();
                dismiss();
            }
        });

        initRecycler(contentView);
    }

    /**
     * Clears every check in the shared list and redraws the whole grid. The popup stays open, so
     * any dismissal is left to the cancel listener.
     */
    private void onCancel(View view) {
        for (int i=0;i<FatherBomListActivity.mScenarioList.size();i++){
            FatherBomListActivity.mScenarioList.get(i).setChecked(false);
        }
        adapter.notifyDataSetChanged();
        cancelListener.onCancelClick();
    }


    public final void initRecycler(View contentView) {
        recyclerView.setLayoutManager(new GridLayoutManager(contentView.getContext(), 3));
        // The adapter is handed the static list itself, so toggleItem and onCancel write their
        // changes straight into it.
        adapter = new AiBomTagAdapter(contentView.getContext(), FatherBomListActivity.mScenarioList, 0);
        RecyclerViewUtils.setItemSpacing(recyclerView, DensityUtils.dp(24), DensityUtils.dp(24), DensityUtils.dp(24), DensityUtils.dp(24));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position) -> toggleItem(view, position));
    }


    /**
     * Flips one tag's checked flag and redraws only that cell. pos is an adapter position into the
     * shared list.
     */
    private void toggleItem(View v, int pos) {
        AiBomTagBean b = FatherBomListActivity.mScenarioList.get(pos);
        b.setChecked(!b.isChecked());
        adapter.notifyItemChanged(pos);
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface OutsideTouchListener {
        void onTouchOutside();
    }

    public interface CancelListener {
        void onCancelClick();
    }
}
