/*
 * Shows a custom two-button hint dialog and forwards its button taps to a listener. All state is
 * held in static fields, so only one dialog is tracked at a time: show2 builds and shows a new
 * AlertDialog, places an inflated layout in its window and fills in the titles and button texts.
 * The listener is read from the static field when a button is tapped, and the buttons do not
 * dismiss the dialog themselves.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.calravex.cloud.R;

public class HintDialog {
   public static AlertDialog.Builder builder ;
    public static AlertDialog dialog;
    public static View dialogView;//对话框的视图
    public static TextView titleView,subtitleView,cancelView,sureView;
    public static  HintDialogListener listener;
    public static HintDialog newInstance() {
        return new HintDialog();
    }
    public    static  void show2(Context context,String title,String subTitle,String cancelText,String sureText) {
        builder =new AlertDialog.Builder(context);
        dialog =builder.create();
        // Captured so that the dismiss handler clears the static fields only if no later show2
        // call has replaced this dialog.
        final AlertDialog shown = dialog;
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (dialog == shown) {
                    builder = null;
                    dialog = null;
                    dialogView = null;
                    titleView = subtitleView = cancelView = sureView = null;
                }
            }
        });
        // The custom layout is placed into the window at the end, after show has run.
        dialog.show();
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_hint_text, null, false);//获取布局
        titleView = dialogView.findViewById(R.id.tv_dialog_title);
        subtitleView = dialogView.findViewById(R.id.tv_dialog_title1);
        // An empty or null title hides its view instead of showing blank text; the subtitle
        // follows the same rule.
        if(TextUtils.isEmpty(title)){
           titleView.setVisibility(View.GONE);
        }else{
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if(TextUtils.isEmpty(subTitle)){
            subtitleView.setVisibility(View.GONE);
        }else{
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subTitle);
        }

        cancelView= (TextView) dialogView.findViewById(R.id.cancle);
        // Empty button texts leave whatever text the layout defines.
        if(!TextUtils.isEmpty(cancelText)){
            cancelView.setText(cancelText);
        }

        sureView= (TextView) dialogView.findViewById(R.id.sure);
        if(!TextUtils.isEmpty(sureText)){
            sureView. setText(sureText);
        }
        dialog.setCancelable(false);//代表是否可以通过点击屏幕取消对话框,参数为false代表不可取消
        // 允许对话框内的输入框弹出软键盘
        dialog.getWindow(). clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogView.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current static dialog, so the listener decides whether to dismiss it.
                if(listener!=null) listener.onNegativeButtonClick(dialog);
            }
        });
        dialogView.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null) listener.onPositiveButtonClick(dialog);
            }
        });
        dialog.getWindow().setContentView(dialogView);
    }
    /**
     * Although this is an instance method, it sets the static listener shared by every dialog
     * shown through show2.
     */
    public void setListener(HintDialogListener callBack) {
           this.listener=callBack;
    }
    public interface HintDialogListener {
        void onPositiveButtonClick(AlertDialog alertDialog);
        void onNegativeButtonClick(AlertDialog alertDialog);
    }
}
