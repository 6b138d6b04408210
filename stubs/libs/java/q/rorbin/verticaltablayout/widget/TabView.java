package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout, not served on Maven Central): one
 * tab, its title in the selected or normal colour.
 */
public class TabView extends FrameLayout implements ITabView {
    private final TextView titleView;
    private TabTitle title = new TabTitle.Builder().build();

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TabView setTitle(TabTitle title) {
        this.title = title;
        titleView.setText(title.content);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize);
        refreshColor();
        return this;
    }

    public TabTitle getTitle() {
        return title;
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void setChecked(boolean checked) {
        setSelected(checked);
        refreshColor();
    }

    public boolean isChecked() {
        return isSelected();
    }

    private void refreshColor() {
        titleView.setTextColor(isSelected() ? title.selectedColor : title.normalColor);
    }
}
