/*
 * Accumulates text in one SpannableStringBuilder and remembers where the last piece starts, so
 * each colour or size call spans only that piece; setLeadingMargin and its aliases instead span
 * everything present so far. The factories all go through create, and build returns the live
 * builder.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Builds styled text piece by piece: each style call applies to the piece added last (the
 * starting text, then each append), except the leading margin, which indents the whole text.
 */
public class SpanTextBuilder {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Index where the piece added last begins; set by append and read by span.
     */
    private int start;

    /**
     * The first piece starts at 0, so style calls right after create apply to the starting text.
     */
    private SpanTextBuilder(Context context, CharSequence text) {
        append(text);
    }

    public static SpanTextBuilder create(Context context, CharSequence text) {
        return new SpanTextBuilder(context, text);
    }

    public static SpanTextBuilder of(Context context, CharSequence text) {
        return create(context, text);
    }

    public static SpanTextBuilder with(Context context, CharSequence text) {
        return create(context, text);
    }

    public static SpanTextBuilder from(Context context, CharSequence text) {
        return create(context, text);
    }

    /**
     * Example: create(c, "Total: ") then append("42") sets start to 7 and length to 9, so a
     * following setColor covers only "42". Null is appended as empty text, leaving a zero-length
     * range.
     */
    public SpanTextBuilder append(CharSequence text) {
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    private SpanTextBuilder span(Object span) {
        // Exclusive at both ends, so text appended later is not pulled into this span.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanTextBuilder setColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanTextBuilder color(int color) {
        return setColor(color);
    }

    /**
     * Text size relative to the view's, 0.8f being 80 percent.
     */
    public SpanTextBuilder setRelativeSize(float proportion) {
        return span(new RelativeSizeSpan(proportion));
    }

    public SpanTextBuilder relativeSize(float proportion) {
        return setRelativeSize(proportion);
    }

    public SpanTextBuilder setProportion(float proportion) {
        return setRelativeSize(proportion);
    }

    public SpanTextBuilder scale(float proportion) {
        return setRelativeSize(proportion);
    }

    public SpanTextBuilder setScale(float proportion) {
        return setRelativeSize(proportion);
    }

    /**
     * Indents the first line by first pixels and the other lines by rest pixels.
     */
    public SpanTextBuilder setLeadingMargin(int first, int rest) {
        // Covers 0 to the current length and is inclusive at both ends, so text appended
        // afterwards also falls under the indent.
        builder.setSpan(new LeadingMarginSpan.Standard(first, rest), 0, builder.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return this;
    }

    public SpanTextBuilder leadingMargin(int first, int rest) {
        return setLeadingMargin(first, rest);
    }

    public SpanTextBuilder setPadding(int first, int rest) {
        return setLeadingMargin(first, rest);
    }

    public SpanTextBuilder setSpacing(int first, int rest) {
        return setLeadingMargin(first, rest);
    }

    public SpanTextBuilder setTextSize(int first, int rest) {
        return setLeadingMargin(first, rest);
    }

    public SpanTextBuilder addSizeSpan(int first, int rest) {
        return setLeadingMargin(first, rest);
    }

    /**
     * Returns the same builder, not a copy, so further appends through this object still change
     * it.
     */
    public SpannableStringBuilder build() {
        return builder;
    }
}
