/*
 * Shows a full-screen firmware update prompt as a popup with two actions. Choosing update now
 * closes the popup and then calls the static listener. Choosing not to be reminded stores a
 * firmware_upgrade flag through KeyValueStore and closes without any callback. Each dismiss clears
 * the listener, so setListener must be called again for every popup shown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calravex.cloud.R;

public class FirmwareUpdatePopup extends PopupWindow {

    /**
     * This field is static. setListener on any instance replaces the listener for every popup, and
     * it is cleared when a popup is dismissed.
     */
    public static UpdateDialogListener listener;

    public FirmwareUpdatePopup(Activity context) {
        super(context);

        // 填充 LayoutInflater
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 填充弹窗视图
        View view = inflater.inflate(R.layout.dialog_firmware_update, null);

        // 初始化按钮点击事件
        bindClickListeners(view, context);

        // 设置弹窗内容和宽高
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.Buttom_Popwindow);
        // A translucent black backdrop; because the popup fills the screen, it dims everything
        // behind the dialog content.
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    public final void bindClickListeners(View view, Context context) {
        // 初始化“立即更新”按钮点击事件
        TextView tvUpdateNow = view.findViewById(R.id.tv_update_now);
        tvUpdateNow.setOnClickListener(this::onUpdateNowClicked);
        // 初始化“不再提醒”按钮点击事件
        TextView tvNoNextTime = view.findViewById(R.id.tv_no_next_time);
        tvNoNextTime.setOnClickListener(this::onNoNextTimeClicked);
    }

    private void onUpdateNowClicked(View view) {
        // Copied before dismiss, because dismiss sets the static listener to null; reading the
        // field afterwards would always skip the callback.
        UpdateDialogListener current = listener;
        // 关闭弹窗
        dismiss();
        // 回调指定的方法
        if (current != null) {
            current.onNegativeButtonClick();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cleared after the window closes, so a listener set for one popup is not called by a
        // later one.
        listener = null;
    }

    private void onNoNextTimeClicked(View view) {
        // 实现“不再提醒”的逻辑
        KeyValueStore.put("KEY_GLOBAL_FILE", "firmware_upgrade", true);
        // 关闭弹窗
        dismiss();
    }

    public void setListener(UpdateDialogListener listener) {
        FirmwareUpdatePopup.listener = listener;
    }

    /**
     * 检测固件版本更新监听
     */
    public interface UpdateDialogListener {
        void onNegativeButtonClick();
    }

}
