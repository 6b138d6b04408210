/*
 * Starts in the loading state, with the spinner and the loading text side by side. showNoMore
 * hides the spinner and swaps the text. No method here switches back to loading, so to show
 * loading again the caller must reset progressBar and textView directly.
 */
package com.calravex.dao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * Footer of a list: shows a spinner while more rows load, or "no more data" once the list is
 * complete.
 */
public class VRefreshFooterView extends LinearLayout {
    public ProgressBar progressBar;
    public TextView textView;

    public VRefreshFooterView(Context context) {
        this(context, null);
    }

    public VRefreshFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Centres the row horizontally only. Its vertical position follows the footer's own
        // height.
        setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setText(R.string.loading);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void showNoMore() {
        // GONE rather than INVISIBLE, so the spinner's space is freed and the text re-centres on
        // its own.
        progressBar.setVisibility(View.GONE);
        textView.setText(R.string.no_more_data);
    }
}
