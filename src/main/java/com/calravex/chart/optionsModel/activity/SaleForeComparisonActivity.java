/*
 * Shows one swipeable tab per category received in the launch intent and forwards the search box
 * text to listeners over EventBus. startActivity packs the category list, a position and a tab
 * index into the intent. initView unpacks them, builds the pager adapter and selects the starting
 * tab. Each page fragment gets its category's sub-list, the category itself and the same position
 * value. Typing in the search field posts a SelectedEvent with the full text once input has
 * paused.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.BattleCategoryBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.ui.fragment.SaleForeComparisonFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BasePresenter;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.SaleForeComparisonBinding;
import unnamed.SelectedEvent;
import unnamed.SerializableUtils;

/*  对比
 * */
public class SaleForeComparisonActivity extends BaseActivity {

    private SaleForeComparisonBinding binding;
    /**
     * Replaced in initView by the list from the intent. In Arabic layouts it is reversed in place
     * so tabs read right to left.
     */
    private List<BattleCategoryBean> battleCategoryBean = new ArrayList<>();
    private int position;
    /**
     * Index into the category list as the caller sent it, before any reversal.
     */
    private int index;
    private SaleForeComparisonTabAdapter saleForeComparisonTabAdapter;
    private Handler handler = new Handler();

    private void initActionBar() {
        TextView tvTile = findViewById(R.id.tv_title_center);
        tvTile.setText(getString(R.string.comparison));
        ImageView imgHead = findViewById(R.id.iv_title_left);
        imgHead.setOnClickListener(v -> {
            finish();
        });
        if (ConfigServer.IS_ARABIC) {
            imgHead.setScaleX(-1);
        }

    }

    private void initView() {
        // Maps the caller's index to a tab slot. With three categories indexList is [0,1,2]; in
        // Arabic both lists are reversed, so indexList becomes [2,1,0]. Index 0 then selects tab
        // 2, which now holds the caller's first category.
        List<Integer> indexList = new ArrayList<>();
        // SerializableUtils.cast turns the extra into a list, and isEmpty is then called on it
        // directly.
        battleCategoryBean = (List<BattleCategoryBean>) SerializableUtils.cast(getIntent().getSerializableExtra(BattleCategoryBean.class.getName()));
        position = getIntent().getIntExtra("position", 0);
        index = getIntent().getIntExtra("index", 0);
        // With no categories no adapter is set and the pager stays empty, but the search box is
        // still wired.
        if (!battleCategoryBean.isEmpty()) {
            for (int i = 0; i < battleCategoryBean.size(); i++) {
                indexList.add(i);
            }
            if (ConfigServer.IS_ARABIC) {
                Collections.reverse(battleCategoryBean);
                Collections.reverse(indexList);
            }
            saleForeComparisonTabAdapter = new SaleForeComparisonTabAdapter(getSupportFragmentManager(), battleCategoryBean);
            // Clears any views left in the pager before the adapter is attached.
            binding.viewPager.removeAllViews();
            binding.viewPager.removeAllViewsInLayout();
            binding.viewPager.setAdapter(saleForeComparisonTabAdapter);
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.tabLayout.setCurrentTab(indexList.get(index));
            // A limit equal to the page count keeps every category fragment alive as the user
            // swipes between tabs.
            binding.viewPager.setOffscreenPageLimit(battleCategoryBean.size());
        }

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 300ms 防抖后再发送搜索内容
                handler.removeCallbacksAndMessages(null);
                // Pending posts were cleared just before this, so typing "a" then "ab" within 300
                // ms sends a single event carrying "ab".
                handler.postDelayed(() -> {
                    String str = charSequence.toString();
                    EventBus.getDefault().post(new SelectedEvent(str));
                }, 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    /**
     * The list must be Serializable to go into the intent; the cast fails at run time for a list
     * type that is not.
     */
    public static void startActivity(Context context, List<BattleCategoryBean> battleCategoryBean, int position, int index) {
        Intent intent = new Intent(context, SaleForeComparisonActivity.class);
        intent.putExtra(BattleCategoryBean.class.getName(), (Serializable) battleCategoryBean);
        intent.putExtra("position", position);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SaleForeComparisonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    public class SaleForeComparisonTabAdapter extends FragmentPagerAdapter {

        /**
         * Holds the activity's list object, already reversed when Arabic, so page i and title i
         * both come from the category at that slot.
         */
        private List<BattleCategoryBean> battleCategoryBean;

        public SaleForeComparisonTabAdapter(FragmentManager fm, List<BattleCategoryBean> battleCategoryBean) {
            super(fm);
            this.battleCategoryBean = battleCategoryBean;

        }

        @Override
        public int getCount() {
            return battleCategoryBean.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The third argument is the activity's position field from the intent, the same for
            // every page, not this page's index.
            return SaleForeComparisonFragment.newInstance(battleCategoryBean.get(position).getSubList(), battleCategoryBean.get(position), SaleForeComparisonActivity.this.position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return battleCategoryBean.get(position).getCategoryName();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
