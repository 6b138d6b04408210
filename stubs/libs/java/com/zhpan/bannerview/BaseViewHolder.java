package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the BannerViewPager library (com.zhpan.bannerview, not served on Maven Central):
 * holds one banner page's view.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
