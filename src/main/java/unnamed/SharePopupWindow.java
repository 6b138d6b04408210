package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calravex.cloud.R;

/**
 * Bottom sheet offering to share or download. Each choice closes the sheet and goes to the
 * listener; cancel only closes it.
 */
public class SharePopupWindow extends PopupWindow {

    public SharePopupWindow(Activity activity, OnShareClickListener listener) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_share, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.share).setOnClickListener(v -> {
            dismiss();
            listener.Share();
        });
        view.findViewById(R.id.download).setOnClickListener(v -> {
            dismiss();
            listener.Download(v);
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    private String url;

    /** A sheet about the picture at url: prepare() shows it above the choices. */
    public SharePopupWindow(Activity activity, OnShareClickListener listener, String url) {
        this(activity, listener);
        this.url = url;
    }

    /** Call before showing: loads the picture given to the constructor into the sheet. */
    public void prepare() {
        android.widget.ImageView preview = getContentView().findViewById(R.id.image);
        preview.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(getContentView().getContext(), url, preview);
    }

    public interface OnShareClickListener {
        void Share();

        void Download(View view);
    }

}
