package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.calravex.cloud.R;

/**
 * Full-screen picture; a tap on the picture closes it.
 */
public class ZoomPicturePopup extends PopupWindow {
    public ImageView imageView;
    public View saveView;

    /**
     * Shows a picture from a URL or file path. Mode 1 adds a save button (see
     * setOnSaveClickListener); mode 0 shows the picture only.
     */
    public ZoomPicturePopup(Activity activity, String url, int mode) {
        this(activity);
        Glide.with(activity).load(url).into(imageView);
        saveView.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows one of the app's own pictures, named as in res/mipmap (e.g. "dip_switch3").
     */
    public ZoomPicturePopup(Activity activity, String mipmapName) {
        this(activity);
        int resId = activity.getResources().getIdentifier(mipmapName, "mipmap", activity.getPackageName());
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    private ZoomPicturePopup(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_zoom_picture, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        imageView = view.findViewById(R.id.image);
        saveView = view.findViewById(R.id.save);
        imageView.setOnClickListener(v -> dismiss());
    }

    /**
     * The listener receives the picture's ImageView, to save what it shows.
     */
    public void setOnSaveClickListener(View.OnClickListener listener) {
        saveView.setOnClickListener(v -> listener.onClick(imageView));
    }
}
