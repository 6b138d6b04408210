/*
 * Shows a searchable country list loaded by the presenter and lets the user pick one.
 * resultCountryList fills both the displayed list and a backup copy. Typing in the search box
 * rebuilds the displayed list from the backup by name prefix, and the adapter reads the displayed
 * list directly. With type 0, a pick goes through a confirmation dialog and a presenter update,
 * and resultUpdateInfo then shows a toast and closes the screen. With any other type, the pick is
 * stored in a static ConfigServer field before closing.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.CountryListBeans;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.CountrySettingsPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmationDialog;
import unnamed.CountryListItemBinding;
import unnamed.CountrySettingsBinding;
import unnamed.CountrySettingsView;
import unnamed.LogUtils;
import unnamed.ToastUtils;

public class CountrySettingsActivity extends BaseActivity<CountrySettingsPre> implements CountrySettingsView {
    private CountrySettingsBinding binding;
    private CountryListAdapter countryListAdapter;
    /**
     * Rows on display. The adapter holds this same list instance, so it is cleared and refilled in
     * place and never reassigned.
     */
    private final List<CountryListBeans> countryListBeans = new ArrayList<>();
    /**
     * Full list from the last presenter result, and the source that every search filters.
     */
    private final List<CountryListBeans> countryListBeanBackups = new ArrayList<>();

    /**
     * Selection mode from the intent extra. 0, which is also the value when the extra is absent,
     * asks for confirmation and saves through the presenter.
     */
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .init();
        binding = CountrySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initActionBar();
        // Requested after initActionBar, so the adapter already exists when the result arrives.
        mPresenter.getCountryList();
    }

    private void initActionBar() {
        type = getIntent().getIntExtra("type", 0);
        TextView textView = findViewById(R.id.tv_title_center);
        textView.setTextColor(getColor(R.color.white));
        textView.setText(getString(R.string.select_region));

        ImageView ivBack = findViewById(R.id.iv_title_left);
        ivBack.setImageResource(R.mipmap.return_white_icon);
        ivBack.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC)
            ivBack.setScaleX(-1);
        // Clearing the text fires afterTextChanged with an empty string, which restores the full
        // list and hides this button.
        binding.clear.setOnClickListener(view -> binding.search.setText(""));
        binding.list.removeAllViews();
        binding.list.removeAllViewsInLayout();
        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        countryListAdapter = new CountryListAdapter(this, countryListBeans);
        countryListAdapter.setOnItemClickListener(bean -> {
            if (type == 0) {
                showConfirmDialog(bean);
            } else {
                // The name comes from the local field, else the English field, else it stays null.
                // The dialog, the search filter and row binding use the same fallback.
                String areaCode = null;
                if (!TextUtils.isEmpty(bean.getLocalAbbreviation())) {
                    areaCode = bean.getLocalAbbreviation();
                } else if (!TextUtils.isEmpty(bean.getEnglishAbbreviation())) {
                    areaCode = bean.getEnglishAbbreviation();
                }
                // Stored in a static ConfigServer field, and null when the entry has neither name.
                ConfigServer.REGISTRATION_SETTING_COUNTRY = areaCode;
                finish();
            }
        });
        binding.list.setAdapter(countryListAdapter);
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateListData(s.toString());
            }
        });
    }

    private void showConfirmDialog(CountryListBeans bean) {
        // Non-cancelable, so back presses and outside taps don't dismiss it; only its buttons
        // respond.
        ConfirmationDialog dialog = new ConfirmationDialog(this, null, getString(R.string.are_you_sure_you_want_to_choose_this_country), getString(R.string.no), getString(R.string.yes), 0);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onPositiveButtonClick() {
                String areaCode = null;
                if (!TextUtils.isEmpty(bean.getLocalAbbreviation())) {
                    areaCode = bean.getLocalAbbreviation();
                } else if (!TextUtils.isEmpty(bean.getEnglishAbbreviation())) {
                    areaCode = bean.getEnglishAbbreviation();
                }
                // Sends the chosen name and the two-letter code to the presenter.
                mPresenter.updateInfo(areaCode, bean.getTwoLetterCode());
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, CountrySettingsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void updateListData(String search_str) {
        LogUtils.log("------搜索数据------：" + search_str);
        countryListBeans.clear();
        if (TextUtils.isEmpty(search_str)) {
            binding.clear.setVisibility(View.GONE);
            countryListBeans.addAll(countryListBeanBackups);
            if (countryListAdapter != null)
                countryListAdapter.notifyDataSetChanged();
        } else {
            binding.clear.setVisibility(View.VISIBLE);
            for (int i = 0; i < countryListBeanBackups.size(); i++) {
                String country = null;
                if (!TextUtils.isEmpty(countryListBeanBackups.get(i).getLocalAbbreviation())) {
                    country = countryListBeanBackups.get(i).getLocalAbbreviation();
                } else if (!TextUtils.isEmpty(countryListBeanBackups.get(i).getEnglishAbbreviation())) {
                    country = countryListBeanBackups.get(i).getEnglishAbbreviation();
                }
                // Entries with neither name never match a non-empty search.
                if (!TextUtils.isEmpty(country)) {
                    CountryListBeans bean = new CountryListBeans();
                    if (country.toLowerCase().startsWith(search_str.toLowerCase())) {
                        // The name goes into the local field even when it came from the English
                        // one, so rows and picks from filtered results read it from there.
                        bean.setLocalAbbreviation(country);
                        if (!TextUtils.isEmpty(countryListBeanBackups.get(i).getTwoLetterCode())) {
                            bean.setTwoLetterCode(countryListBeanBackups.get(i).getTwoLetterCode());
                        }
                        countryListBeans.add(bean);
                    }
                }
            }
            if (countryListAdapter != null)
                countryListAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultCountryList(List<CountryListBeans> date) {
        // A null result leaves the current list untouched.
        if (date == null)
            return;
        countryListBeans.clear();
        // Copied into both lists, so a later search starts from the full result.
        countryListBeans.addAll(date);
        countryListBeanBackups.clear();
        countryListBeanBackups.addAll(date);
        if (countryListAdapter != null)
            countryListAdapter.notifyDataSetChanged();
    }

    @Override
    public void resultUpdateInfo(Object date) {
        // Shows a success toast and closes the screen.
        ToastUtils.showToast(this, getString(R.string.saved_successfully));
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public CountrySettingsPre getPresenter() {
        // Returns a new presenter on each call.
        return new CountrySettingsPre(this, this);
    }

    /**
     * Holds the activity's display list by reference, so changes to it appear after
     * notifyDataSetChanged.
     */
    public static class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ViewHolder> {
        private Context context;
        private List<CountryListBeans> countryListArray;
        private boolean loading_completed = false;
        private OnItemClickListener onItemClickListener;

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public interface OnItemClickListener {
            void onItemClick(CountryListBeans bean);
        }

        public CountryListAdapter(Context context, List<CountryListBeans> countryListArray) {
            this.context = context;
            this.countryListArray = countryListArray;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return countryListArray == null ? 0 : countryListArray.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            CountryListBeans bean = countryListArray.get(position);

            // Sets empty text when neither name exists, so a recycled row doesn't keep an old
            // label.
            if (!TextUtils.isEmpty(bean.getLocalAbbreviation())) {
                viewHolder.binding.tvCountry.setText(bean.getLocalAbbreviation());
            } else if (!TextUtils.isEmpty(bean.getEnglishAbbreviation())) {
                viewHolder.binding.tvCountry.setText(bean.getEnglishAbbreviation());
            } else {
                viewHolder.binding.tvCountry.setText("");
            }
            // The listener is called without a null check, so it must be set before any row is
            // tapped; the activity sets it right after construction.
            viewHolder.binding.itemLayout.setOnClickListener(v -> onItemClickListener.onItemClick(bean));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_list, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private CountryListItemBinding binding;

            public ViewHolder(View view) {
                super(view);
                // Binds the item layout once per holder, so onBindViewHolder only sets values.
                binding = CountryListItemBinding.bind(view);
            }
        }
    }
}
