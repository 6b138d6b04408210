/*
 * Collects a live-chat consultation form, fills it in from several server lookups and submits it
 * through the presenter. onCreate inflates the binding, reads the intent extras and fires the
 * presenter requests; each reply arrives through a LiveChatFormView callback that fills a
 * DownPopupListBean list or a field. Those lists feed the dropdown popups, and the raw bean lists
 * are kept so submit can turn the shown names back into ids and codes. Picking a product category
 * asks for that category's models. A saved form stores its returned id in ConfigServer and closes
 * the screen.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.ConsultFormByLastBean;
import com.calravex.bean.CountryListBeans;
import com.calravex.bean.DownPopupListBean;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.TicketProductCategoryBean;
import com.calravex.bean.TicketTypeBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.LiveChatFormPre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DeviceNavBarUtils;
import unnamed.DownPopupWindow;
import unnamed.LiveChatFormBinding;
import unnamed.LiveChatFormView;
import unnamed.LogUtils;
import unnamed.NumberFormatter;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ToastUtils;
import unnamed.UserSessionStore;

/**
 * mPresenter, used throughout, is inherited from BaseActivity and typed to LiveChatFormPre;
 * getPresenter below builds that presenter with this activity as its view.
 */
public class LiveChatFormActivity extends BaseActivity<LiveChatFormPre>
        implements LiveChatFormView {
    /**
     * Popup widths, measured from the laid-out rows in initView; each stays 0 until its posted
     * runnable has run, and every popup adds 50 to the width it uses.
     */
    private int spinner_width;
    private int spinner_width_product_category;
    private int spinner_width_product_model;
    private LiveChatFormBinding binding;
    /**
     * userId and agentServiceId come from the launching intent and are sent back unchanged in the
     * submit parameters.
     */
    private String userId;
    private String agentServiceId;
    /**
     * Raw category beans kept so getProductCategoryId can map the shown category name back to its
     * id; replaced as a whole by each category reply.
     */
    private List<TicketProductCategoryBean> ticketProductCategoryBeans = new ArrayList<>();
    /**
     * Display lists for the five dropdowns, one entry per row, whose check flag marks the selected
     * row; they are final and are cleared and refilled in place rather than replaced.
     */
    private final List<DownPopupListBean> ticketTypeArray = new ArrayList<>();
    private final List<DownPopupListBean> companyIdentityArray = new ArrayList<>();
    private final List<DownPopupListBean> productCategoryArray = new ArrayList<>();
    private final List<DownPopupListBean> productModelArray = new ArrayList<>();
    private final List<DownPopupListBean> countryRegionArray = new ArrayList<>();
    /**
     * Raw country beans kept so getCountryLetterCode can turn the shown country label into its
     * two-letter code.
     */
    private List<CountryListBeans> countryListBeans = new ArrayList<>();
    /**
     * Raw ticket type beans used by getTicketTypeId to map the shown name back to an id.
     */
    private List<TicketTypeBean> ticketTypeBeans = new ArrayList<>();
    /**
     * Last submitted form, kept so that a model list arriving later can restore the saved product
     * model.
     */
    private ConsultFormByLastBean consultFormByLastBean;

    /**
     * Static handler with an empty handleMessage; here it serves only to post the delayed
     * last-form request in getInterfaces.
     */
    @SuppressLint("HandlerLeak")
    public static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Starts the form screen; the two extras are read back under the same keys in getInterfaces.
     */
    public static void startActivity(Context mContext, String userId, String agentServiceId) {
        Intent intent = new Intent(mContext, LiveChatFormActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("agentServiceId", agentServiceId);
        mContext.startActivity(intent);
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        // A height of 0 selects the ImmersionBar setup here; any other height selects the manual
        // window flags and inset padding applied after the content view is set.
        int navBarHeight = DeviceNavBarUtils.getNavBarHeightIfNotFullScreen(this);
        if (navBarHeight == 0) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(false)
                    .init();
        }
        super.onCreate(savedInstanceState);
        // The layout comes from the binding, and the binding must exist before initActionBar,
        // getInterfaces and initView run, since they all touch its views.
        binding = LiveChatFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        getInterfaces();
        initView();
        if (navBarHeight != 0) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            final View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // The root's bottom padding is set to the system window bottom inset, so the form
            // content is not drawn under the visible navigation bar.
            binding.getRoot().setOnApplyWindowInsetsListener((v, insets) -> {
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets.getSystemWindowInsetBottom());//将insets的底部高度给scrollview的底部
                return insets;
            });
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);    //屏幕竖向
    }


    /**
     * Sets the centred title and makes the left title icon close the screen with finish.
     */
    private void initActionBar() {
        TextView tvTitle = findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.live_chat));
        ImageView ivTitle = findViewById(R.id.iv_title_left);
        ivTitle.setOnClickListener(v -> finish());
        // 阿语左右镜像
        if (ConfigServer.IS_ARABIC) {
            ivTitle.setScaleX(-1);
        }
    }


    /**
     * Reads the two extras, then starts five lookups at once; each result comes back through the
     * matching result callback below, which fills a list or a field.
     */
    private void getInterfaces() {
        userId = getIntent().getStringExtra("userId");
        agentServiceId = getIntent().getStringExtra("agentServiceId");
        mPresenter.getTicketProductCategory();//获取工单产品分类
        mPresenter.getEmployeeInfo();//获取员工信息
        mPresenter.getCountryList();//获取国家列表
        mPresenter.getUserInfo();//获取用户信息
        mPresenter.getTicketType();//获取工单类型列表
        // The last-form request is sent 500 ms later. resultConsultFormByLast only marks rows in
        // the ticket type and category lists, which those earlier replies fill; if they have not
        // arrived yet, no rows get marked.
        mHandler.postDelayed(() -> mPresenter.getConsultFormByLast(userId), 500);

    }

    /**
     * Prefills the email, measures the dropdown rows, wires the submit button and dropdown rows,
     * and fills the fixed company identity list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initView() {

        // Email is prefilled from the session account and may be edited; submit sends it but never
        // checks it.
        binding.etEmail.setText(UserSessionStore.getAccount());

        // getWidth returns 0 before layout, so each width is read in a runnable posted to run
        // after the view has been measured.
        binding.layoutTicketType.post(() -> {
            spinner_width = binding.layoutTicketType.getWidth();
        });
        binding.layoutProductCategory.post(() -> {
            spinner_width_product_category = binding.layoutProductCategory.getWidth();
        });
        binding.layoutProductModel.post(() -> {
            spinner_width_product_model = binding.layoutProductModel.getWidth();
        });


        //提交
        binding.tvSubmit.setOnClickListener(v -> {
            // Required fields are name, company, country and company identity, and a "--" text
            // counts as nothing chosen. For example, an empty company shows the fill-in-the-blanks
            // toast and sends nothing.
            if (binding.etName.getText().length() > 0 && binding.etCompany.getText().length() > 0 && !binding.tvCountryRegion.getText().toString().equals("--") && !binding.tvCompanyIdentity.getText().toString().equals("--")) {
                //这里要匹配字母和数字
                if (!TextUtils.isEmpty(binding.etProductSn.getText().toString()) && !NumberFormatter.isAlphanumeric(binding.etProductSn.getText().toString())) {
                    ToastUtils.showToast(this, getString(R.string.product_sn_should_contain_letters_and_numbers));
                } else {
                    LogUtils.log("------提交表单------");
                    // Required keys are always sent. countryLetterCode may be null when no country
                    // bean matches the shown label, and companyType is 0 to 3 from getCompanyType.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("userId", userId);
                    params.put("agentServiceId", agentServiceId);
                    params.put("email", binding.etEmail.getText().toString());
                    params.put("name", binding.etName.getText().toString());
                    params.put("country", binding.tvCountryRegion.getText().toString());
                    params.put("countryLetterCode", getCountryLetterCode());
                    params.put("company", binding.etCompany.getText().toString());
                    params.put("companyType", getCompanyType());
                    // Optional fields are added only when they have text. ticketTypeId is 0 when
                    // no ticket type bean has the shown name.
                    if (!TextUtils.isEmpty(binding.tvTicketType.getText().toString())) {//工单类型
                        params.put("ticketTypeName", binding.tvTicketType.getText().toString());
                        params.put("ticketTypeId", getTicketTypeId());
                    }
                    if (!TextUtils.isEmpty(binding.etTicketNo.getText().toString())) {//工单号
                        params.put("ticketNo", binding.etTicketNo.getText().toString());
                    }
                    if (!TextUtils.isEmpty(binding.tvProductCategory.getText().toString())) {//产品类型
                        params.put("productCategoryId", getProductCategoryId());
                        params.put("productCategoryName", binding.tvProductCategory.getText().toString());
                    }
                    // The product model is also skipped when it reads "--", the text
                    // resultTpcProductList writes after a new category is picked.
                    if (!TextUtils.isEmpty(binding.tvProductModel.getText().toString()) && !binding.tvProductModel.getText().toString().equals("--")) {//产品型号
                        params.put("productModel", binding.tvProductModel.getText().toString());
                    }
                    if (!TextUtils.isEmpty(binding.etProductSn.getText().toString())) {// 产品sn
                        params.put("productSn", binding.etProductSn.getText().toString());
                    }
                    // FORM_ID is emptied before the save request; resultConsultFormSave writes the
                    // returned id into it on success.
                    ConfigServer.FORM_ID = "";
                    mPresenter.consultFormSave(params);
                }
            } else {
                ToastUtils.showToast(LiveChatFormActivity.this, getString(R.string.please_fill_in_the_blanks_first));
            }
        });

        //产品类型
        binding.layoutProductCategory.setOnClickListener(v -> {
            // Each dropdown row first hides the soft keyboard for its window, so the keyboard is
            // closed before the popup is shown.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            product_category();
        });

        //产品型号
        binding.layoutProductModel.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // The model list stays empty until a category's models have arrived, so a model cannot
            // be picked before a category.
            if (!productModelArray.isEmpty()) {
                product_model();
            } else {
                ToastUtils.showToast(this, getString(R.string.please_select_the_category_first));
            }
        });

        // 工单类型
        binding.layoutTicketType.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            ticket_type();
        });

        // 公司身份
        binding.layoutCompanyIdentity.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            company_identity();
        });

        // 所属国家
        binding.layoutCountryRegion.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            country_region();
        });


        //公司身份数组
        companyIdentityArray.clear();
        companyIdentityData(getString(R.string.master_distributor), false);
        companyIdentityData(getString(R.string.sub_distributors), false);
        companyIdentityData(getString(R.string.system_integrator), false);
        companyIdentityData(getString(R.string.unknown), false);
    }

    //添加国家/地区标识数据
    private void countryRegionData(String name, boolean isChecked) {
        DownPopupListBean item = new DownPopupListBean();
        item.setName(name);
        item.setCheck(isChecked);
        countryRegionArray.add(item);
    }

    //添加工单产品数据
    private void productCategoryData(String name, boolean isChecked) {
        DownPopupListBean item = new DownPopupListBean();
        item.setName(name);
        item.setCheck(isChecked);
        productCategoryArray.add(item);
    }

    //添加产品型号数据
    private void productModelData(String name, boolean isChecked) {
        DownPopupListBean item = new DownPopupListBean();
        item.setName(name);
        item.setCheck(isChecked);
        productModelArray.add(item);
    }

    //添加工单类型数据
    private void ticketTypeData(String name, boolean isChecked) {
        DownPopupListBean item = new DownPopupListBean();
        item.setName(name);
        item.setCheck(isChecked);
        ticketTypeArray.add(item);
    }

    //添加公司身份数据
    private void companyIdentityData(String name, boolean isChecked) {
        DownPopupListBean item = new DownPopupListBean();
        item.setName(name);
        item.setCheck(isChecked);
        companyIdentityArray.add(item);
    }

    //工单类型
    private void ticket_type() {
        binding.ivTicketType.setImageResource(R.mipmap.spinner_up_666);
        // Width example: a 600 px ticket type row gives a 650 px popup, shifted 25 px left and 10
        // px up from the row.
        final DownPopupWindow downPopupWindow = new DownPopupWindow(this, ticketTypeArray, spinner_width + 50, 0);
        downPopupWindow.showAsDropDown(binding.layoutTicketType, -25, -10, Gravity.BOTTOM);
        downPopupWindow.setPopupListener(new DownPopupWindow.PopupListener() {
            @Override
            public void onItemClick(int position) {
                binding.tvTicketType.setText(ticketTypeArray.get(position).getName());
                for (int i = 0; i < ticketTypeArray.size(); i++) {
                    // Only the tapped row stays checked, so the popup shows a single selection the
                    // next time it opens.
                    ticketTypeArray.get(i).setCheck(i == position);
                }
                downPopupWindow.dismiss();
            }

            @Override
            public void dismiss() {
                binding.ivTicketType.setImageResource(R.mipmap.spinner_down_666);
            }
        });
    }

    //公司身份
    private void company_identity() {
        binding.ivCompanyIdentity.setImageResource(R.mipmap.spinner_up_666);
        // The company identity popup is sized from spinner_width, the measured ticket type row.
        final DownPopupWindow downPopupWindow = new DownPopupWindow(this, companyIdentityArray, spinner_width + 50, 0);
        downPopupWindow.showAsDropDown(binding.layoutCompanyIdentity, -25, -10, Gravity.BOTTOM);
        downPopupWindow.setPopupListener(new DownPopupWindow.PopupListener() {
            @Override
            public void onItemClick(int position) {
                binding.tvCompanyIdentity.setText(companyIdentityArray.get(position).getName());
                for (int i = 0; i < companyIdentityArray.size(); i++) {
                    companyIdentityArray.get(i).setCheck(i == position);
                }
                downPopupWindow.dismiss();
            }

            @Override
            public void dismiss() {
                binding.ivCompanyIdentity.setImageResource(R.mipmap.spinner_down_666);
            }
        });
    }


    //产品类型
    private void product_category() {
        binding.ivProductCategory.setImageResource(R.mipmap.spinner_up_666);
        final DownPopupWindow downPopupWindow = new DownPopupWindow(this, productCategoryArray, spinner_width_product_category + 50, 0);
        downPopupWindow.showAsDropDown(binding.layoutProductCategory, -25, -10, Gravity.BOTTOM);
        downPopupWindow.setPopupListener(new DownPopupWindow.PopupListener() {
            @Override
            public void onItemClick(int position) {
                // The chosen category's text is set before getProductCategoryId runs, because that
                // method reads the id back from this text.
                binding.tvProductCategory.setText(productCategoryArray.get(position).getName());
                for (int i = 0; i < productCategoryArray.size(); i++) {
                    productCategoryArray.get(i).setCheck(i == position);
                }
                // The category id is looked up by the chosen name, since entries with empty names
                // are left out of productCategoryArray.
                // Passing true makes resultTpcProductList reset the model text and open the model
                // popup.
                mPresenter.getTpcProductList(getProductCategoryId(), true);
                downPopupWindow.dismiss();
            }

            @Override
            public void dismiss() {
                binding.ivProductCategory.setImageResource(R.mipmap.spinner_down_666);
            }
        });
    }

    //产品型号
    private void product_model() {
        binding.ivProductModel.setImageResource(R.mipmap.spinner_up_666);
        // Only reached once productModelArray is non-empty, whether from the row's click check or
        // after resultTpcProductList has filled it.
        final DownPopupWindow downPopupWindow = new DownPopupWindow(this, productModelArray, spinner_width_product_model + 50, 0);
        downPopupWindow.showAsDropDown(binding.layoutProductModel, -25, -10, Gravity.BOTTOM);
        downPopupWindow.setPopupListener(new DownPopupWindow.PopupListener() {
            @Override
            public void onItemClick(int position) {
                binding.tvProductModel.setText(productModelArray.get(position).getName());
                for (int i = 0; i < productModelArray.size(); i++) {
                    productModelArray.get(i).setCheck(i == position);
                }
                downPopupWindow.dismiss();
            }

            @Override
            public void dismiss() {
                binding.ivProductModel.setImageResource(R.mipmap.spinner_down_666);
            }
        });
    }

    //国家/地区标识
    private void country_region() {
        binding.ivCountryRegion.setImageResource(R.mipmap.spinner_up_666);
        // The country popup also uses spinner_width and, unlike the others, passes dp2px(330) as
        // its last argument instead of 0.
        final DownPopupWindow downPopupWindow = new DownPopupWindow(this, countryRegionArray, spinner_width + 50, dp2px(330));
        downPopupWindow.showAsDropDown(binding.layoutCountryRegion, -25, -10, Gravity.BOTTOM);
        downPopupWindow.setPopupListener(new DownPopupWindow.PopupListener() {
            @Override
            public void onItemClick(int position) {
                binding.tvCountryRegion.setText(countryRegionArray.get(position).getName());
                for (int i = 0; i < countryRegionArray.size(); i++) {
                    countryRegionArray.get(i).setCheck(i == position);
                }
                downPopupWindow.dismiss();
            }

            @Override
            public void dismiss() {
                binding.ivCountryRegion.setImageResource(R.mipmap.spinner_down_666);
            }
        });
    }

    //获取个人信息
    @Override
    public void resultUserInfo(UserInfoBean result) {
        if (result == null) return;
        if (!TextUtils.isEmpty(result.getName())) {
            binding.etName.setText(result.getName());
        }
    }

    //获取国家列表
    @Override
    public void resultCountryList(List<CountryListBeans> result) {
        // Each label is the local abbreviation, else the English one. getCountryLetterCode checks
        // the two in the same order, so a chosen label maps back to its bean's code.
        countryListBeans = result;
        for (int i = 0; i < result.size(); i++) {
            String str = null;
            if (!TextUtils.isEmpty(result.get(i).getLocalAbbreviation())) {
                str = result.get(i).getLocalAbbreviation();
            } else if (!TextUtils.isEmpty(result.get(i).getEnglishAbbreviation())) {
                str = result.get(i).getEnglishAbbreviation();
            }
            countryRegionData(str, false);
        }
    }

    //获取员工信息
    @Override
    public void resultEmployeeInfo(EmployeeInfoBean result) {
        // A non-empty employee country is shown greyed out and the country row is disabled, so it
        // cannot be changed; otherwise the row stays clickable in normal text colour.
        if (!TextUtils.isEmpty(result.getCountry())) {
            binding.tvCountryRegion.setText(result.getCountry());
            binding.tvCountryRegion.setTextColor(getColor(R.color.color_9999));
            //禁止点击
            binding.layoutCountryRegion.setEnabled(false);
        } else {
            binding.tvCountryRegion.setTextColor(getColor(R.color.color_3333));
            //允许点击
            binding.layoutCountryRegion.setEnabled(true);
        }
    }

    //获取工单产品分类
    @Override
    public void resultTicketProductCategory(List<TicketProductCategoryBean> result) {
        // Categories with empty names are skipped, so the positions in productCategoryArray need
        // not match ticketProductCategoryBeans; ids are therefore looked up by name.
        if (result == null) return;
        ticketProductCategoryBeans = result;
        productCategoryArray.clear();
        for (int i = 0; i < result.size(); i++) {
            if (!TextUtils.isEmpty(result.get(i).getCategoryName())) {
                productCategoryData(result.get(i).getCategoryName(), false);
            }
        }
    }

    //获取产品型号
    @Override
    public void resultTpcProductList(List<String> result, boolean isChecked) {
        // The model list is cleared and refilled on every reply, with empty names skipped.
        productModelArray.clear();
        for (int i = 0; i < result.size(); i++) {
            if (!TextUtils.isEmpty(result.get(i))) {
                productModelData(result.get(i), false);
            }
        }
        // true comes from a user category pick, which resets the model to "--" and opens the model
        // popup. false comes from the last-form restore, which puts back the saved model and
        // checks the first row with that name.
        if (isChecked) {
            binding.tvProductModel.setText("--");
            product_model();
        } else if (consultFormByLastBean != null &&
                !TextUtils.isEmpty(consultFormByLastBean.getProductModel()) &&
                !TextUtils.isEmpty(consultFormByLastBean.getProductModel())) {
            binding.tvProductModel.setText(consultFormByLastBean.getProductModel());
            for (int i = 0; i < productModelArray.size(); i++) {
                if (productModelArray.get(i)
                        .getName().equals(consultFormByLastBean.getProductModel())) {
                    productModelArray.get(i).setCheck(true);
                    break;
                }
            }
        }
    }

    //获取工单类型列表
    @Override
    public void resultTicketType(List<TicketTypeBean> result) {
        // Ticket types with empty names are skipped; the full bean list is kept for
        // getTicketTypeId.
        if (result == null) return;
        ticketTypeBeans = result;
        ticketTypeArray.clear();
        for (int i = 0; i < result.size(); i++) {
            if (!TextUtils.isEmpty(result.get(i).getName())) {
                ticketTypeData(result.get(i).getName(), false);
            }
        }
    }

    //获取外层最后一次提交表单的内容
    @Override
    public void resultConsultFormByLast(ConsultFormByLastBean result) {
        // Restores the last submitted form into the fields and marks the matching dropdown rows; a
        // null reply leaves the form as it is.
        if (result == null) return;
        consultFormByLastBean = result;
        if (!TextUtils.isEmpty(result.getName())) {
            binding.etName.setText(result.getName());
        }
        if (!TextUtils.isEmpty(result.getCompany())) {
            binding.etCompany.setText(result.getCompany());
        }
        // Server companyType to row index: 0 gives 2 (system integrator), 1 gives 1, 2 gives 0
        // (master distributor), and any other value gives 3 (unknown). getCompanyType maps the
        // shown text back to the same numbers.
        if (result.getCompanyType() == 0) {
            setCompanyIdentity(2);
            binding.tvCompanyIdentity.setText(getString(R.string.system_integrator));
        } else if (result.getCompanyType() == 1) {
            setCompanyIdentity(1);
            binding.tvCompanyIdentity.setText(getString(R.string.sub_distributors));
        } else if (result.getCompanyType() == 2) {
            setCompanyIdentity(0);
            binding.tvCompanyIdentity.setText(getString(R.string.master_distributor));
        } else {
            setCompanyIdentity(3);
            binding.tvCompanyIdentity.setText(getString(R.string.unknown));
        }
        if (!TextUtils.isEmpty(result.getTicketTypeName())) {
            binding.tvTicketType.setText(result.getTicketTypeName());
            // Marks every ticket type row whose name equals the saved name, and clears no other
            // row.
            for (int i = 0; i < ticketTypeArray.size(); i++) {
                if (ticketTypeArray.get(i).getName().equals(result.getTicketTypeName())) {
                    ticketTypeArray.get(i).setCheck(true);
                }
            }
        }
        if (!TextUtils.isEmpty(result.getTicketNo())) {
            binding.etTicketNo.setText(result.getTicketNo());
        }
        if (!TextUtils.isEmpty(result.getProductCategoryName())) {
            binding.tvProductCategory.setText(result.getProductCategoryName());
            for (int i = 0; i < productCategoryArray.size(); i++) {
                if (productCategoryArray.get(i)
                        .getName().equals(result.getProductCategoryName())) {
                    productCategoryArray.get(i).setCheck(true);
                    break;
                }
            }
        }
        // false makes resultTpcProductList restore the saved model instead of resetting it and
        // opening the model popup.
        if (result.getProductCategoryId() != null) {//有产品分类就获取产品型号
            mPresenter.getTpcProductList(result.getProductCategoryId(), false);
        }
        if (!TextUtils.isEmpty(result.getProductSn())) {
            binding.etProductSn.setText(result.getProductSn());
        }
        // A saved country replaces the shown text even after resultEmployeeInfo has disabled the
        // row, if this reply runs later.
        if (!TextUtils.isEmpty(result.getCountry())) {
            binding.tvCountryRegion.setText(result.getCountry());
        }
    }

    //提交表单
    @Override
    public void resultConsultFormSave(Long result) {
        // Stores the returned id as text and sets COMPLETED_FORM, then confirms with a toast and
        // closes the screen.
        ConfigServer.FORM_ID = String.valueOf(result);
        ConfigServer.COMPLETED_FORM = true;
        ToastUtils.showToast(this, getString(R.string.your_request_was_successfully_submitted));
        finish();
    }

    //公司身份专用
    private void setCompanyIdentity(int s) {
        for (int i = 0; i < companyIdentityArray.size(); i++) {
            companyIdentityArray.get(i).setCheck(i == s);
        }
    }

    //获取公司身份
    private int getCompanyType() {
        if (binding.tvCompanyIdentity.getText().toString().equals(getString(R.string.system_integrator))) {
            return 0;
        } else if (binding.tvCompanyIdentity.getText().toString().equals(getString(R.string.sub_distributors))) {
            return 1;
        } else if (binding.tvCompanyIdentity.getText().toString().equals(getString(R.string.master_distributor))) {
            return 2;
        } else {
            return 3;
        }
    }

    //获取工单类型
    private int getTicketTypeId() {
        int s = 0;
        for (int i = 0; i < ticketTypeBeans.size(); i++) {//获取工单类型ID
            if (binding.tvTicketType.getText().toString().equals(ticketTypeBeans.get(i).getName())) {
                s = ticketTypeBeans.get(i).getId();
            }
        }
        return s;
    }

    //获取产品分类ID
    private int getProductCategoryId() {
        int s = 0;
        for (int i = 0; i < ticketProductCategoryBeans.size(); i++) {//获取产品分类ID
            if (binding.tvProductCategory.getText().toString().equals(ticketProductCategoryBeans.get(i).getCategoryName())) {
                s = ticketProductCategoryBeans.get(i).getId();
            }
        }
        return s;
    }

    //获取国家字母码
    private String getCountryLetterCode() {
        for (int i = 0; i < countryListBeans.size(); i++) {
            if (!TextUtils.isEmpty(countryListBeans.get(i).getLocalAbbreviation())) {
                if (binding.tvCountryRegion.getText().toString().equals(countryListBeans.get(i).getLocalAbbreviation())) {
                    return countryListBeans.get(i).getTwoLetterCode();
                }
            } else if (!TextUtils.isEmpty(countryListBeans.get(i).getEnglishAbbreviation())) {
                if (binding.tvCountryRegion.getText().toString().equals(countryListBeans.get(i).getEnglishAbbreviation())) {
                    return countryListBeans.get(i).getTwoLetterCode();
                }
            }
        }
        return null;
    }

    /**
     * Builds the presenter with this activity both as its context and as the LiveChatFormView that
     * receives its results.
     */
    @Override
    public LiveChatFormPre getPresenter() {
        return new LiveChatFormPre(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


}
