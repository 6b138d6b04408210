package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calravex.cloud.R;

/**
 * Small menu with "edit" (R.id.edit) and "delete" (R.id.delete) shown at a row's more button.
 * Both go to the caller's click listener, which closes the menu itself.
 */
public class MorePopupWindow extends PopupWindow {
    /**
     * The list style the menu was opened from; callers pass 0 or 1, the items are the same.
     */
    public int type;

    public MorePopupWindow(Context context, View.OnClickListener listener, int type) {
        super(context);
        this.type = type;
        View view = LayoutInflater.from(context).inflate(R.layout.more_pop, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.edit).setOnClickListener(listener);
        view.findViewById(R.id.delete).setOnClickListener(listener);
    }
}
