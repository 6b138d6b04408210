/*
 * Builds a row of dots and a pager from the same PAGES array, so there are always as many dots as
 * pages. The adapter creates each page as an ImageView on demand. Only the last page gets a click
 * listener, which starts LoginActivity and finishes this screen. The page-change listener and the
 * first showDot(0) call keep one dot lit for the page on show.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;

import unnamed.BasePresenter;
import unnamed.DensityUtils;
import unnamed.WelcomeGuideBinding;

/**
 * First-run welcome guide: swipes through the welcome pages with a dot for each; a tap on the last
 * page goes on to login.
 */
public class WelcomeGuideActivity extends BaseActivity {
    /**
     * The order of this array sets the page order. Adding an image adds both a page and a dot, and
     * whichever entry is last becomes the page that leads to login.
     */
    private static final int[] PAGES = {R.mipmap.welcome1, R.mipmap.welcome2, R.mipmap.welcome3};
    private WelcomeGuideBinding binding;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WelcomeGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WelcomeGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        for (int i = 0; i < PAGES.length; i++) {
            View dot = new View(this);
            // Each dot is 8 dp square. Its margins are half the size left and right and the full
            // size above and below. At density 2 that gives a 16 px dot, 8 px side margins (so
            // neighbours sit 16 px apart), and 16 px above and below.
            int size = DensityUtils.dp2px(8);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            dot.setLayoutParams(params);
            binding.contentLayout.addView(dot);
        }
        binding.contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        binding.guidePager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so an identity
                // comparison is enough here.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView page = new ImageView(WelcomeGuideActivity.this);
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(PAGES[position]);
                // Only the final image reacts to taps. The earlier pages are passed by swiping.
                if (position == PAGES.length - 1) {
                    page.setOnClickListener(v -> {
                        LoginActivity.startActivity(WelcomeGuideActivity.this);
                        // Finishing takes the guide off the back stack, so pressing back on the
                        // login screen does not return here.
                        finish();
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes pages the pager no longer keeps. instantiateItem builds them again,
                // including the last page's click listener.
                container.removeView((View) object);
            }
        });
        binding.guidePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        // ViewPager does not call onPageSelected for the page shown at start, so the first dot is
        // lit by hand.
        showDot(0);
    }

    private void showDot(int position) {
        // Colours each child of contentLayout by its index, so dot i is orange exactly when page i
        // is selected and grey otherwise.
        for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
            binding.contentLayout.getChildAt(i).setBackgroundResource(
                    i == position ? R.color.color_ff8217 : R.color.color_3333);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
