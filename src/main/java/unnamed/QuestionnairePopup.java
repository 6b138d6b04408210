/*
 * A full-screen, focusable popup that shows an image loaded from the given URL over a dimmed
 * backdrop, with a separate close image. Tapping the image dismisses the popup and then calls the
 * listener. Tapping the close image only dismisses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.calravex.cloud.R;

public class QuestionnairePopup extends PopupWindow {

    public interface ImageClickListener{
        void onClick();
    }
    /**
     * The listener is static, so every popup shares it. setListener writes this same field, which
     * means the listener set last applies to every instance.
     */
    public static ImageClickListener listener ;


    public QuestionnairePopup(Activity context, String url) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent because a PopupWindow content view has none. As a
        // result, the root's layout_ attributes are not applied, and the width and height are set
        // below instead.
        View view = inflater.inflate(R.layout.dialog_questionnaire, null);
        setupViews(view, context,url);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.Buttom_Popwindow);
        // semi-transparent black backdrop
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    public final void setupViews(View view, Context mContext, String url) {
        ImageView im_popUpImage = view.findViewById(R.id.im_popUpImage);
        ImageLoader.loadImageNoOptions(mContext,url,im_popUpImage);
        im_popUpImage.setOnClickListener(this::onImageClick);
        ImageView im_delete = view.findViewById(R.id.im_delete);
        im_delete.setOnClickListener(this::onDeleteClick);
    }


    private void onImageClick(View view) {
        // The popup is dismissed before the listener runs. When no listener is set, the tap only
        // closes the popup.
        dismiss();
        if (listener!=null){
            listener.onClick();
        }
    }
    private void onDeleteClick(View view) {
        dismiss();
    }

    public void setListener(ImageClickListener listener) {
        this.listener = listener;
    }

}
