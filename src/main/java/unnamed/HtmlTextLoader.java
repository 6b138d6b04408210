/*
 * Turns an HTML string into styled text for a TextView and fetches each embedded image through the
 * given HtmlImageLoader. Every image first gets a LevelListDrawable with the loader's placeholder
 * at level 0. When the image or the error drawable arrives, show puts it at level 1, switches to
 * it, and sets the text again so the view measures it anew. With a click listener set, images and
 * links get ClickableSpans that report to it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows HTML in a TextView: images are fetched through the given HtmlImageLoader and put in place as
 * they arrive; taps on images and links go to the HtmlClickListener.
 */
public class HtmlTextLoader {
    private final String html;
    private HtmlImageLoader imageLoader;
    private HtmlClickListener clickListener;

    private HtmlTextLoader(String html) {
        this.html = html == null ? "" : html;
    }

    public static HtmlTextLoader from(String html) {
        return new HtmlTextLoader(html);
    }

    public HtmlTextLoader setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlTextLoader setClickListener(HtmlClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public void into(TextView textView) {
        // Without an image loader no ImageGetter is passed to Html.fromHtml, so images are left to
        // Html's own handling.
        Html.ImageGetter getter = imageLoader == null ? null : source -> {
            LevelListDrawable holder = new LevelListDrawable();
            Drawable placeholder = imageLoader.getDefaultDrawable();
            if (placeholder != null) {
                holder.addLevel(0, 0, placeholder);
                // With no placeholder the holder keeps empty bounds, and the image takes no room
                // until it loads.
                holder.setBounds(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
            }
            imageLoader.loadImage(source, new HtmlImageLoader.LoadCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    show(textView, holder, new BitmapDrawable(textView.getResources(), bitmap));
                }

                @Override
                public void onError() {
                    // If the loader has no error drawable, the placeholder stays in place.
                    Drawable error = imageLoader.getErrorDrawable();
                    if (error != null) {
                        show(textView, holder, error);
                    }
                }
            });
            return holder;
        };
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (clickListener != null) {
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            // urls is filled in the same order as images, so the position i of a tapped image
            // indexes its own source in the list passed to onImageClick.
            List<String> urls = new ArrayList<>();
            for (ImageSpan image : images) {
                urls.add(image.getSource());
            }
            for (int i = 0; i < images.length; i++) {
                final int position = i;
                // The ClickableSpan covers the image span's range and leaves the ImageSpan in
                // place to draw the picture.
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        clickListener.onImageClick(widget.getContext(), urls, position);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
                int start = text.getSpanStart(link);
                int end = text.getSpanEnd(link);
                // The URLSpan is removed so that a tap calls onLinkClick instead of opening the
                // URL in the default way. Its start and end are read before removal, since they
                // cannot be read afterwards.
                text.removeSpan(link);
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        clickListener.onLinkClick(widget.getContext(), link.getURL());
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
    }

    /**
     * Puts a fetched image in place of its placeholder, scaled to the loader's width rules.
     */
    private void show(TextView textView, LevelListDrawable holder, Drawable image) {
        // The image is scaled only when the max width is positive, the image width is known, and
        // either the image is wider than max or fitWidth asks it to fill max. With max 400, an
        // 800x600 image becomes 400x300, and with fitWidth a 200x100 image grows to 400x200.
        // Integer division drops any fraction.
        int width = image.getIntrinsicWidth();
        int height = image.getIntrinsicHeight();
        int max = imageLoader.getMaxWidth();
        if (max > 0 && (width > max || imageLoader.fitWidth()) && width > 0) {
            height = height * max / width;
            width = max;
        }
        holder.addLevel(1, 1, image);
        holder.setBounds(0, 0, width, height);
        holder.setLevel(1);
        // Setting the same text again makes the TextView lay it out afresh and pick up the
        // holder's new size.
        textView.setText(textView.getText());
    }
}
