package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Taps on the images and links of text shown by HtmlTextLoader.
 */
public interface HtmlClickListener {
    void onImageClick(Context context, List<String> imageUrls, int position);

    void onLinkClick(Context context, String url);
}
