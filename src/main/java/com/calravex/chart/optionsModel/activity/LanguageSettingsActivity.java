/*
 * Lets the user pick an app language from a list fetched through the presenter and installs the
 * chosen pack. Choosing an item opens a confirmation dialog; confirming records the pending name
 * and requests that pack's content. When the content arrives, resultLanguageContent replaces the
 * stored key/value strings, saves the new current-language name and posts a LanguageChangedEvent,
 * which this activity also receives and answers by finishing; it then starts MainActivity. A
 * failed request closes the loading dialog and shows an error dialog. The adapter reads the
 * activity's list field and the stored current-language name directly.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.calravex.base.BaseActivity;
import com.calravex.bean.LanguagePackageBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.LanguageSettingsPre;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ConfirmationDialog;
import unnamed.KeyValueStore;
import unnamed.LanguageChangedEvent;
import unnamed.LanguageSettingsBinding;
import unnamed.LanguageSettingsItemBinding;
import unnamed.LanguageSettingsView;
import unnamed.LoadingDialog;
import unnamed.LogUtils;

public class LanguageSettingsActivity extends BaseActivity<LanguageSettingsPre> implements LanguageSettingsView {

    private LanguageSettingsBinding binding;
    private List<LanguagePackageBean> languagePackageBeans = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private LanguageSettingsAdapter languageSettingsAdapter;
    /**
     * English name of the most recently confirmed pack. It is written to the store as the current
     * language only in resultLanguageContent, and only after the request started for it succeeds.
     */
    private String pendingLanguageName;


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LanguageSettingsActivity.class);
        context.startActivity(intent);
    }

    private void initActionBar() {

        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(getString(R.string.language_settings));

        ImageView ivLeftBtn = findViewById(R.id.iv_title_left);
        ivLeftBtn.setOnClickListener((v) -> {
            finish();
        });
        if (ConfigServer.IS_ARABIC) {
            ivLeftBtn.setScaleX(-1.0f);
        }
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        mPresenter.getLanguagePackage();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy; it must happen before any
        // language change is posted for the subscriber below to be reached.
        EventBus.getDefault().register(this);

        binding = LanguageSettingsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // The dialog is dismissed if the activity is destroyed while it is still showing, so its
        // window does not outlive the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs on the main thread when a language change is posted, including the one this activity
     * posts in resultLanguageContent, so the screen closes once the new pack is saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(LanguageChangedEvent languageChangedEvent) {
        finish();
    }

    private void initLanguageSettings() {
        // A fresh adapter is attached on every call. It reads languagePackageBeans at bind time,
        // so it always shows whichever list the field currently holds.
        binding.rvLanguageSettings.removeAllViews();
        binding.rvLanguageSettings.removeAllViewsInLayout();
        binding.rvLanguageSettings.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        languageSettingsAdapter = new LanguageSettingsAdapter(this);
        binding.rvLanguageSettings.setAdapter(languageSettingsAdapter);


    }

    @Override
    public LanguageSettingsPre getPresenter() {
        return new LanguageSettingsPre(this, this);
    }


    @Override
    public void resultLanguageContent(JsonObject data) {

        // A null payload changes nothing: the old pack stays stored and nothing is posted.
        if (data != null) {
            LogUtils.log("----语言包数据大小-----" + data.size());
            // The old pack is cleared before writing, so keys absent from the new pack do not
            // linger from the previous language.
            KeyValueStore.clear("LanguagePackFiles");
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                String key = entry.getKey();
                // The regex "\\\\n" matches a literal backslash followed by n, and each match
                // becomes a real newline: a value sent as the six characters a\nb, with the
                // backslash and n written out, is stored as "a", a line break, then "b".
                String value = entry.getValue().getAsString()
                        .replaceAll("\\\\n", "\n");
                LogUtils.log("key---:" + key + "---value---:" + value);
                KeyValueStore.put("LanguagePackFiles", key, value);
            }
            // Saved after all strings, so the tick in the list moves to the new language only once
            // its content is fully stored.
            KeyValueStore.put("CurrentLanguage", "CurrentLanguageName", pendingLanguageName);
            LogUtils.log("-----------------------语言包存储结束-----------------------");

            EventBus.getDefault().post(new LanguageChangedEvent());

            // The true flag is passed on MainActivity's own start method.
            MainActivity.startActivity(this,true);
        }
    }

    private void showConfirmDialog(LanguagePackageBean languagePackageBean) {
        ConfirmationDialog dialog = new ConfirmationDialog(this, null, getString(R.string.are_you_sure_you_want_to_change_the_language), getString(R.string.cancel), getString(R.string.confirm), 0);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onPositiveButtonClick() {
                // The check avoids showing the loading dialog a second time when the user confirms
                // again while a request is still running.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.showLoading(getString(R.string.loading));
                }

                // The choice is stored only once the content arrives, so a failed request leaves
                // the tick on the current item.
                pendingLanguageName = languagePackageBean.getPackageNameEg();
                mPresenter.getLanguageContent(languagePackageBean.getId());
                if (languageSettingsAdapter != null) {
                    languageSettingsAdapter.notifyDataSetChanged();
                }

                LogUtils.log("-------languagePackageBean.getPackageNameEg()--------" + languagePackageBean.getPackageNameEg());
            }

            @Override
            public void onNegativeButtonClick() {
            }

        });
    }

    private void showConfirmErrorDialog() {
        // The null cancel label leaves only the OK button. Both callbacks are empty, so the dialog
        // only tells the user the switch failed.
        ConfirmationDialog dialog = new ConfirmationDialog(this, getString(R.string.tip), getString(R.string.language_switch_failed), null, getString(R.string.ok), 0);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onPositiveButtonClick() {


            }

            @Override
            public void onNegativeButtonClick() {
            }

        });
    }


    @Override
    public void errorLanguageContent() {

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        showConfirmErrorDialog();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void resultLanguagePackage(List<LanguagePackageBean> languagePackageBeans) {

        // The field is replaced, not copied into, and the adapter reads it directly. An empty list
        // leaves the adapter unbuilt, so the screen shows no rows.
        this.languagePackageBeans = languagePackageBeans;

        if (languagePackageBeans.size() > 0) {
            initLanguageSettings();
        }
    }

    public class LanguageSettingsAdapter extends RecyclerView.Adapter<LanguageSettingsAdapter.ViewHolder> {

        private Context context;

        public LanguageSettingsAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            // Counts the activity's current list, so replacing the field in resultLanguagePackage
            // changes what the adapter reports.
            return languagePackageBeans.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            LanguagePackageBean languagePackageBean = languagePackageBeans.get(position);

            if (!TextUtils.isEmpty(languagePackageBean.getPackageName())) {
                holder.binding.tvPackageName.setText(languagePackageBean.getPackageName());
            }
            if (!TextUtils.isEmpty(languagePackageBean.getPackageNameEg())) {
                holder.binding.tvPackageNameEg.setText(languagePackageBean.getPackageNameEg());
            }

            // Read again on every bind, so a notifyDataSetChanged after the stored name changes
            // moves the tick without any other state.
            String is_choice = KeyValueStore.get("CurrentLanguage","CurrentLanguageName");
            LogUtils.log("----is_choice----:"+is_choice);
            if (!TextUtils.isEmpty(is_choice)) {

                if (is_choice.equals(languagePackageBean.getPackageNameEg())) {
                    holder.binding.ivSelected.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.ivSelected.setVisibility(View.GONE);
                }
            }else{
                // no language chosen yet: English is marked as the current one
                if(getString(R.string.english).equals(languagePackageBean.getPackageNameEg())) {
                    holder.binding.ivSelected.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.ivSelected.setVisibility(View.GONE);
                }
            }

            holder.binding.layoutItem.setOnClickListener(v -> {
                showConfirmDialog(languagePackageBean);
            });

            // The divider is hidden only under the last row; it is set both ways because recycled
            // rows may carry the other state.
            if (position == languagePackageBeans.size() - 1) {
                holder.binding.divider.setVisibility(View.GONE);
            } else {
                holder.binding.divider.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_settings, parent, false);
            ViewHolder holder = new ViewHolder(rootView);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private LanguageSettingsItemBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);

                binding = LanguageSettingsItemBinding.bind(itemView);
            }
        }

    }
}
