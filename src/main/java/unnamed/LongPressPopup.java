package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.calravex.cloud.R;

/**
 * Bottom popup for a pressed poster: the image itself, copy its link, save it (the listener gets
 * the image view to snapshot) or cancel. Each choice closes the popup.
 */
public class LongPressPopup extends PopupWindow {

    public interface LongPressListener {
        void onCopy();

        void onSave(View view);
    }

    public LongPressPopup(Activity activity, LongPressListener listener, String imageUrl) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_long_press, null, false),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        ImageView image = content.findViewById(R.id.popup_image);
        Glide.with(activity).load(imageUrl).into(image);
        content.findViewById(R.id.popup_copy).setOnClickListener(v -> {
            dismiss();
            listener.onCopy();
        });
        content.findViewById(R.id.popup_save).setOnClickListener(v -> {
            dismiss();
            listener.onSave(image);
        });
        content.findViewById(R.id.popup_cancel).setOnClickListener(v -> dismiss());
    }
}
