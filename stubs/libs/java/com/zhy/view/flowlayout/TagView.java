package com.zhy.view.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * Stand-in for the FlowLayout library (com.zhy:flowlayout-lib, not served on Maven Central).
 * Wraps one tag view of a TagFlowLayout and carries its checked state; the wrapped view is
 * marked selected while checked, so selector backgrounds and colours follow it.
 */
public class TagView extends FrameLayout implements Checkable {
    private boolean checked;

    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        View tag = getTagView();
        if (tag != null) {
            tag.setSelected(checked);
        }
        setSelected(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
