/*
 * Makes a ViewPager take the height of the page it shows by caching one measured height per page
 * index. While the current page has no cached height, onMeasure measures the children. On each
 * page change, setCurrentPosition stores that measurement under the page being left and, if the
 * new page already has a height, writes it into the layout params. initPages must run first: until
 * then the maps are empty and onMeasure forces a height of exactly 0.
 */
package com.calravex.dao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * ViewPager 可根据子view 的高度自适应
 * 使用方式，在需要自适应高度的viewpager 里面添加以下代码
 * viewPager.initPages(N);// N:page 个数
 * viewPager.setCurrentPosition(currentPos);// currentPos:当前page 的位置
 */
public class AutoHeightViewPager extends ViewPager {
    public int measuredHeight = 0;
    public int lastPosition = 0;
    public int currentPosition = 0;

    public HashMap<Integer, Integer> pageHeights = new LinkedHashMap<Integer, Integer>();
    public HashMap<Integer, Boolean> pageMeasured = new LinkedHashMap<Integer, Boolean>();


    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Marks pages 0 to size-1 as unmeasured; a position outside that range later unboxes a null
     * Boolean and throws NullPointerException in setCurrentPosition or onMeasure.
     */
    public void initPages(int size) {
        measuredHeight = 0;
        lastPosition = 0;
        currentPosition = 0;
        for(int i=0;i<size;i++) {
            pageMeasured.put(i, false);
        }
    }

    public final void recordPageHeight() {
        // save last page height, if not yet.
        if(!pageMeasured.get(lastPosition)) {
            pageMeasured.put(lastPosition, true);
            pageHeights.put(lastPosition, measuredHeight);
        }
    }



    public void setCurrentPosition(int position) {
        currentPosition = position;

        if(pageMeasured.size() <= 0) {
            return;
        }

        // Example: after initPages(3), page 0 measures 400, so setCurrentPosition(1) stores 400
        // for page 0. Page 1 then measures 600, and setCurrentPosition(0) stores 600 for page 1
        // and sets the height to 400.
        recordPageHeight();

        // change current size
        if(pageMeasured.get(position)) {
            int height = 0;
            if (pageHeights.get(position) != null) {
                height = pageHeights.get(position);
            }

            // The cast requires the parent to be a LinearLayout; params of any other type throw
            // ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            } else {
                params.height = height;
            }

            setLayoutParams(params);
        }

        lastPosition = position;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = pageMeasured.size();
        int height = 0;
        if(size > 0) {
            if(pageMeasured.get(currentPosition)) {
                height = pageHeights.get(currentPosition);
            } else {
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // sub view max height
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    int h = child.getMeasuredHeight();
                    if (h > height) height = h;
                }
                measuredHeight = height;
            }
        }

        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

}
