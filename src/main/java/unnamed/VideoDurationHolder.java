/*
 * Extends zm to style and fill a TextView with id tv_duration for a picker item. The constructor
 * applies values from the style returned by PictureSelectionConfig.T0.c(), and d sets the text for
 * each bound LocalMedia.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;

public class VideoDurationHolder  extends zm {
    public final TextView durationView;

    public VideoDurationHolder(View itemView, PictureSelectionConfig config) {
        super(itemView, config);
        durationView = itemView.findViewById(R.id.tv_duration);
        // Each style value below is applied only when its iz3 check passes; otherwise the layout's
        // own setting stays.
        SelectMainStyle selectMainStyle = PictureSelectionConfig.T0.c();
        int drawableId = selectMainStyle.h();
        if (iz3.c(drawableId)) {
            durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0);
        }
        int textSize = selectMainStyle.l();
        if (iz3.b(textSize)) {
            durationView.setTextSize(textSize);
        }
        int textColor = selectMainStyle.k();
        if (iz3.c(textColor)) {
            durationView.setTextColor(textColor);
        }
        int backgroundColor = selectMainStyle.g();
        if (iz3.c(backgroundColor)) {
            durationView.setBackgroundResource(backgroundColor);
        }
        int[] relativeRule = selectMainStyle.i();
        if (iz3.a(relativeRule)) {
            // Rules apply only when the view has RelativeLayout params. ALIGN_PARENT_BOTTOM is
            // removed first, so the array's rules are not combined with bottom alignment.
            if(durationView.getLayoutParams() instanceof RelativeLayout.LayoutParams){
                ((RelativeLayout.LayoutParams) durationView.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                for (int i : relativeRule) {
                    ((RelativeLayout.LayoutParams) durationView.getLayoutParams()).addRule(i);
                }
            }
        }
    }

    @Override
    public void d(LocalMedia media, int position) {
        // The base binding runs first, then the label shows what fi0.b returns for media.o().
        super.d(media, position);
        durationView.setText(fi0.b(media.o()));
    }
}
