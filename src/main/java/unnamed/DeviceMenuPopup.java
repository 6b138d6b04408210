/*
 * Bottom action sheet for one device, with the Animal's name as its title. Tapping the details row
 * closes the sheet and then calls the OnDeviceInfoClick callback; cancel only closes it. The
 * animal and groupId stay public, so the callback's owner can read which device and group were
 * picked.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calravex.bean.Animal;
import com.calravex.cloud.R;

/**
 * Bottom menu for one device of a group's topology: its name over a device details entry and
 * cancel. Either choice closes the menu.
 */
public class DeviceMenuPopup extends PopupWindow {
    public final Animal animal;
    public final int groupId;
    private OnDeviceInfoClick onDeviceInfoClick;

    public interface OnDeviceInfoClick {
        void onClick();
    }

    public DeviceMenuPopup(Context context, Animal animal, int groupId) {
        super(context);
        this.animal = animal;
        this.groupId = groupId;
        View view = LayoutInflater.from(context).inflate(R.layout.view_action_sheet, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(animal.getName());
        // Dismiss runs before the callback, so the sheet is gone before anything the callback
        // opens; with no callback set, the tap only closes the sheet.
        view.findViewById(R.id.tv_name).setOnClickListener(v -> {
            dismiss();
            if (onDeviceInfoClick != null) {
                onDeviceInfoClick.onClick();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // An opaque white background, unlike the transparent ones of the other sheets.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public void setOnDeviceInfoClick(OnDeviceInfoClick onDeviceInfoClick) {
        this.onDeviceInfoClick = onDeviceInfoClick;
    }

    /**
     * Pins the sheet to the bottom centre of the window that holds anchor; the anchor only
     * supplies that window.
     */
    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
