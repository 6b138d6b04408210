/*
 * Builds a ClickableSpan that draws text underlined in a chosen color. On a tap, it runs a click
 * listener, or else opens url with an ACTION_VIEW intent. build copies the builder's current
 * values into a new LinkSpan, so later setter calls leave spans already built unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.calravex.cloud.R;

public class LinkSpanBuilder {

    @ColorInt
    public int color;
    public Context context;
    public String url;
    public View.OnClickListener listener;

    public LinkSpanBuilder(Context context) {
        // Only the application context is kept. The default color is still read from the context
        // passed in.
        this.context = context.getApplicationContext();
        this.color = context.getColor(R.color.color_0f2e68);
    }

    public ClickableSpan build() {
        ClickableSpan span = new LinkSpan(context, listener, url, color);
        return span;
    }

    public LinkSpanBuilder setListener(View.OnClickListener lis) {
        listener = lis;
        return this;
    }

    /**
     * Takes a color resource id and stores its resolved color int, which LinkSpan paints with.
     */
    public LinkSpanBuilder setColor(@ColorRes int color) {
        this.color = context.getColor(color);
        return this;
    }

    public static class LinkSpan extends ClickableSpan {

        public View.OnClickListener listener;
        public String url;
        public Context context;
        public int color;

        public LinkSpan(Context context, View.OnClickListener listener, String url, @ColorInt int color) {
            this.context = context;
            this.listener = listener;
            this.url = url;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The listener wins over url: with both set, only the listener runs. With neither a
            // listener nor a non-empty url, a tap does nothing.
            if (listener != null) {
                listener.onClick(null);
            } else if (!TextUtils.isEmpty(url) && context != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // The context is the application context, which needs a new task to start an activity
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            super.updateDrawState(paint);
            // Set after the superclass defaults so that the underline and this span's color
            // override them.
            paint.setUnderlineText(true);
            paint.setColor(color);
        }
    }

}
