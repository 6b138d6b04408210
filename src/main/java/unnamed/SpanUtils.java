package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;

/**
 * Restyles the links of converted HTML as the app's links (LinkSpanBuilder's colour and
 * underline), each still opening its address.
 */
public class SpanUtils {
    public static CharSequence formatLinks(Context context, Spanned spanned) {
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            int flags = text.getSpanFlags(link);
            text.removeSpan(link);
            LinkSpanBuilder builder = new LinkSpanBuilder(context);
            builder.url = link.getURL();
            text.setSpan(builder.build(), start, end, flags);
        }
        return text;
    }
}
