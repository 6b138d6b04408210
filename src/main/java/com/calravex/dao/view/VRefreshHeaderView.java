/*
 * Maps each stage of a pull on VRefreshLayout to what the header shows. onDragStart and onReset
 * hide the spinner and show the pull hint. onPullProgress switches between the pull hint and the
 * release hint at progress 1. onRefreshStart shows the spinner with the refreshing text.
 * onLoadingStart is left empty, so loading more at the bottom changes nothing in the header.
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
 * Header of VRefreshLayout: a spinner and a line of text that follow the pull. VRefreshLayout
 * registers it as its move listener because it implements OnMoveListener.
 */
public class VRefreshHeaderView extends LinearLayout implements VRefreshLayout.OnMoveListener {
    public ProgressBar progressBar;
    public TextView textView;

    public VRefreshHeaderView(Context context) {
        this(context, null);
    }

    public VRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        // The spinner stays hidden until a refresh starts.
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setText(R.string.pull_to_refresh);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHeaderColor(int color) {
        // Colours the whole header row behind the spinner and the text.
        setBackgroundColor(color);
    }

    @Override
    public void onDragStart() {
        progressBar.setVisibility(View.GONE);
        textView.setText(R.string.pull_to_refresh);
    }

    @Override
    public void onRefreshStart() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText(R.string.refreshing);
    }

    @Override
    public void onLoadingStart() {
    }

    /**
     * progress is the pull distance over the refresh height; from 1 on, releasing refreshes.
     */
    @Override
    public void onPullProgress(float progress) {
        // A progress of 0.8 shows the pull hint, while 1.0 or 1.3 shows the release hint. The
        // method is called again as the finger moves, so the text flips back if the pull drops
        // below 1.
        textView.setText(progress >= 1f ? R.string.release_to_refresh : R.string.pull_to_refresh);
    }

    @Override
    public void onReset() {
        progressBar.setVisibility(View.GONE);
        textView.setText(R.string.pull_to_refresh);
    }
}
