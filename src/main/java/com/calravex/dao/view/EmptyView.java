/*
 * A vertical, centred LinearLayout that builds its two children in code, the image above the text.
 * Callers fill both at once with setEmptyContent, or reach the public fields directly to style
 * them.
 */
package com.calravex.dao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Placeholder shown in place of an empty list: a picture and a line of text.
 */
public class EmptyView extends LinearLayout {
    public ImageView imageView;
    public TextView textView;

    public EmptyView(Context context) {
        // Delegates to the two-argument constructor, so views made in code and from XML share one
        // setup.
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * imageRes is a drawable resource id. Both the picture and the text replace whatever was shown
     * before.
     */
    public void setEmptyContent(int imageRes, String text) {
        imageView.setImageResource(imageRes);
        textView.setText(text);
    }
}
