/*
 * Shows each banner page's URL as an image: the base adapter passes each page's string to
 * bindData, which finds the page's image view and has Glide load that URL into it.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calravex.cloud.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

/**
 * Banner pages that each show one image, loaded from its URL.
 */
public class BannerImageAdapter extends BaseBannerAdapter<String> {
    public final List<String> urls;

    public BannerImageAdapter(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner_image;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        ImageView image = holder.findViewById(R.id.banner_image);
        // Glide is tied to the image view's own context, so the load follows that context's
        // lifecycle rather than an application-wide one.
        Glide.with(image.getContext()).load(data).into(image);
    }
}
