/*
 * Lets the user pick products from one category to compare, and passes the picks to the comparison
 * screen once at least two are chosen. Product lists arrive in three ways: through the presenter,
 * which calls back into resultData; through a search request sent 300 ms after typing stops; and
 * through a filter popup whose choices become a request map. Every reload replaces productBeanList
 * and then marks rows again from selectBeanList. The selection therefore survives reloads, sorting
 * and searching. The sort button steps through three states: copper-port order, the reverse of
 * that order, and server order.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.calravex.base.BaseActivity;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.ProductFilterBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.AddComparisonPre;
import com.calravex.util.rx.RxSubscriber;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AddComparisonBinding;
import unnamed.AtUseProductCallback;
import unnamed.LoadingPopup;
import unnamed.ProductAdapter;
import unnamed.ProductFilterPopup;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;
import unnamed.CalravexRequest;

/**
 * Implements AtUseProductCallback so that the presenter can hand loaded product lists to
 * resultData.
 */
public class AddComparisonActivity  extends BaseActivity<AddComparisonPre> implements AtUseProductCallback {
	private AddComparisonBinding binding;

	/**
	 * 产品adapter
	 */
	private ProductAdapter productAdapter;
	/**
	 * 产品列表
	 */
	private List<AtUseProductBean> productBeanList = new ArrayList<>();
	/**
	 * Holds the selection passed in by the caller; it is copied only once, into selectBeanList,
	 * while initData runs.
	 */
	private List<AtUseProductBean> selectProductBeanList = new ArrayList<>();
	/**
	 * Holds the working selection that row taps change and that is sent to the comparison screen.
	 */
	private List<AtUseProductBean> selectBeanList = new ArrayList<>();
	/**
	 * Created on the main thread, so the delayed searches it posts run there and can touch views.
	 */
	private Handler handler = new Handler();
	/**
	 * The sort states advance in order from DEFAULT_TYPE to RISE_TYPE to DROP_TYPE and then back
	 * to DEFAULT_TYPE on each press.
	 */
	private int DEFAULT_TYPE = 0;
	private int RISE_TYPE = 1;
	private int DROP_TYPE = 2;
	private int sort;
	private LoadingPopup mLoadingUpView;
	/**
	 * Only decides the colour of the All label; the list is reloaded whatever its value.
	 */
	private boolean isAll = false;
	/**
	 * Keeps the filter choices between openings of the popup; pressing All or the sort button
	 * clears them.
	 */
	private List<ProductFilterBean> productFilterBeanList = new ArrayList<>();
	/**
	 * Set from the category name in showRightDialog; if no name matches, it keeps its previous
	 * value, which starts at 0.
	 */
	private int filterType;
	private int categoryId;
	private FirstCategoryBean categoryBean;
	/**
	 * Never read here; it is passed unchanged to the comparison screen.
	 */
	private int count;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = AddComparisonBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Runs after binding is set, because the compare button is reached through it.
		initHeadAndButton();
		initData();
		initView();
	}

	/**
	 * 初始化数据
	 */
	private void initData(){
		// Falls back to -1 when the caller sent no category id.
		categoryId = getIntent().getIntExtra("category_id",-1);
		mPresenter.getProductList(categoryId);

		selectProductBeanList = (List<AtUseProductBean>) SerializableUtils.cast(getIntent().getSerializableExtra(AtUseProductBean.class.getName()));
		categoryBean = (FirstCategoryBean) SerializableUtils.cast(getIntent().getSerializableExtra(FirstCategoryBean.class.getName()));
		count = getIntent().getIntExtra("count",0);
		selectBeanList.clear();
		// The working selection is a separate list, so toggling items never changes
		// selectProductBeanList. Every reload re-marks rows against the working list.
		selectBeanList.addAll(selectProductBeanList);
	}

	private void initHeadAndButton() {
		TextView tvTitle=findViewById(R.id.tv_title_center);
		tvTitle.setText(getString(R.string.add_comparison_products));
		ImageView ivTitleLeft=findViewById(R.id.iv_title_left);
		ivTitleLeft.setOnClickListener(v -> finish());
		if (ConfigServer.IS_ARABIC){
			ivTitleLeft.setScaleX(-1);
		}

		binding.btnCompare.setOnClickListener(v -> {
			// At least two products are needed; with one selected, the user only sees a toast and
			// stays on this screen.
			if (selectBeanList.size()>=2){
				ProductComparisonActivity.startActivity(AddComparisonActivity.this,selectBeanList,categoryBean,count);
				AddComparisonActivity.this.finish();
			}else {
				showToast(getString(R.string.select_2_products_least));
			}
		});
	}

	/**
	 * 初始化界面
	 */
	private void initView(){
		sort=DEFAULT_TYPE;
		binding.ivSort.setImageResource(R.mipmap.sort);
		mLoadingUpView = new LoadingPopup(this);
		binding.rvProduct.setLayoutManager(new LinearLayoutManager(this));
		productAdapter = new ProductAdapter(this,productBeanList);
		binding.rvProduct.setAdapter(productAdapter);
		productAdapter.setListener(new ProductAdapter.ProductClickListener() {
			@Override
			public void onItemClick(int position) {
				// The selection state of each row is kept by its position in the adapter's
				// selectedMap.
				if (!productAdapter.selectedMap.get(position)) {
					// 未选中，添加选中状态
					productAdapter.selectedMap.put(position, true);
					productAdapter.notifyItemChanged(position);
					selectBeanList.add(productBeanList.get(position));
				} else {
					// 已选中，取消选中状态
					productAdapter.selectedMap.put(position, false);
					productAdapter.notifyItemChanged(position);
					// Removes by id, not by object, because a reload puts new bean objects in
					// productBeanList that are not the ones first added.
					selectBeanList.removeIf(bean -> bean.getId() == productBeanList.get(position).getId());
				}
			}

			@Override
			public void reduceClick(ProductAdapter.ProductViewHolder holder, int position) {

			}

			@Override
			public void addClick(ProductAdapter.ProductViewHolder holder, int position) {

			}

			@Override
			public void onKeyboardEnter(EditText editText, int position) {

			}
		});

		// Clears the sort and the filter, toggles the All highlight, and always reloads the list
		// without a filter.
		binding.tvAll.setOnClickListener(v -> {
			binding.ivSort.setImageResource(R.mipmap.sort);
			sort=DEFAULT_TYPE;
			productFilterBeanList.clear();
			binding.filterLabel.setSelected(false);
			if (!isAll){
				binding.tvAll.setTextColor(getResources().getColor(R.color.color_085));
				isAll = true;
			}else {
				binding.tvAll.setTextColor(getResources().getColor(R.color.color_3333));
				isAll = false;
			}
			mPresenter.getProductList(categoryId);
		});
		binding.layoutSort.setOnClickListener(v -> {
			binding.tvAll.setTextColor(BaseDialog.getContext().getResources().getColor(R.color.color_3333));
			isAll = false;
			productFilterBeanList.clear();
			binding.filterLabel.setSelected(false);
			if (sort==DEFAULT_TYPE){
				binding.ivSort.setImageResource(R.mipmap.sort_on);
				sort=RISE_TYPE;
				// Puts the larger copper-port count first; o2 minus o1 for 24 and 8 places 24
				// ahead of 8.
				Collections.sort(productBeanList, new Comparator<AtUseProductBean>() {
					@Override
					public int compare(AtUseProductBean o1, AtUseProductBean o2) {
						return o2.getCopperPorts() - o1.getCopperPorts();
					}
				});
				productAdapter.notifyDataSetChanged();
			}else if (sort==RISE_TYPE){
				binding.ivSort.setImageResource(R.mipmap.sort_down);
				sort=DROP_TYPE;
				// Reversing the list sorted on the previous press gives the opposite order, so 8
				// now comes before 24.
				Collections.reverse(productBeanList);
				productAdapter.notifyDataSetChanged();
			}else {
				binding.ivSort.setImageResource(R.mipmap.sort);
				sort=DEFAULT_TYPE;
				// The third press reloads the list to get the server order back rather than
				// sorting again.
				mPresenter.getProductList(categoryId);
			}
		});

		// Clears the All state and the sort state before the filter popup opens.
		binding.layoutFilter.setOnClickListener(v -> {
			binding.tvAll.setTextColor(BaseDialog.getContext().getResources().getColor(R.color.color_3333));
			isAll = false;
			binding.ivSort.setImageResource(R.mipmap.sort);
			sort=DEFAULT_TYPE;
			showRightDialog();
		});

		binding.etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(final CharSequence s, int start, int before, int count) {
				// 设置延迟时间，比如过滤频繁输入的情况
				handler.removeCallbacksAndMessages(null);
				handler.postDelayed(() -> searchProduct(s.toString()),300);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}

	/**
	 * 显示右边弹窗
	 */
	private void showRightDialog(){
		final WindowManager.LayoutParams params = getWindow().getAttributes();
		//当弹出Popupwindow时，背景变半透明
		params.alpha=0.7f;
		getWindow().setAttributes(params);
		String categoryName=categoryBean.getCategoryName();
		// Maps the category name to the filter layout type: switch gives 0, wireless gives 1 and
		// gateway gives 3.
		if (getString(R.string.swich).equals(categoryName)){
			filterType=0;
		}else if (getString(R.string.wireless).equals(categoryName)){
			filterType=1;
		}else if (getString(R.string.gateway).equals(categoryName)){
			filterType=3;
		}
		ProductFilterPopup filterPopup = new ProductFilterPopup(this,productFilterBeanList,filterType);
		filterPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
		filterPopup.setPositiveListener(new ProductFilterPopup.OnPositiveClickListener() {
			@Override
			public void onPositiveButtonClick(List<ProductFilterBean> filterBeanList, int type) {
				// Takes the popup's choices only when the popup reports the same type; otherwise
				// the previous choices are used to build the request.
				if (filterType==type){
					productFilterBeanList.clear();
					productFilterBeanList.addAll(filterBeanList);
				}
				Map<String, Object> map = new HashMap<>();
				// Turns each chosen filter into a request parameter keyed by its title. Entries
				// with a null filter, or with a title not listed here, are skipped.
				for (ProductFilterBean bean : productFilterBeanList) {
					if (bean.getFilter() != null){
						if (bean.getTitle().equals(getString(R.string.copper_ports))){
							map.put("copperPorts",bean.getFilter());
						}else if (bean.getTitle().equals(getString(R.string.management))){
							map.put("management",bean.getFilter());
						}else if (bean.getTitle().equals(getString(R.string.sfp_ports))){
							map.put("sfpPorts",bean.getFilter());
						}else if (bean.getTitle().equals(getString(R.string.poe_ports))){
							map.put("poePorts",bean.getFilter());
						}else if (bean.getTitle().equals(getString(R.string.wifi_protocol))){
							map.put("wifiProtocol",bean.getFilter());
						}else if (bean.getTitle().equals(getString(R.string.wireless_rate))){
							map.put("wirelessRate",bean.getFilter());
						}else if (bean.getTitle().equals(getString(R.string.band))){
							map.put("bandVal",bean.getFilter());
						}else if (bean.getTitle().equals(getString(R.string.lan_ports))){
							map.put("lanPorts",bean.getFilter());
						}else if (bean.getTitle().equals(getString(R.string.lan_port_bandwidth))){
							map.put("lanPortBandwidth",bean.getFilter());
						}else if (bean.getTitle().equals(getString(R.string.distance))){
							map.put("distance",bean.getFilter());
						}else if (bean.getTitle().equals(getString(R.string.ap_management))){
							map.put("apManagement",bean.getFilter());
						}else if (bean.getTitle().equals(getString(R.string.wan_ports))){
							map.put("wanPorts",bean.getFilter());
						}
					}
				}
				// An empty map turns the filter label off and loads the category without criteria.
				if (map.size()>0){
					binding.filterLabel.setSelected(true);
					mPresenter.getProductList(categoryId,map);
				}else {
					binding.filterLabel.setSelected(false);
					mPresenter.getProductList(categoryId);
				}
			}
		});
		filterPopup.setResetListener(new ProductFilterPopup.OnResetClickListener() {
			@Override
			public void onResetButtonClick(List<ProductFilterBean> filterBeanList) {
				// Sets every entry's filter to null, which clears the choices in the list the
				// popup passed back.
				for (int i=0;i<filterBeanList.size();i++){
					filterBeanList.get(i).setFilter(null);
				}
			}
		});
		//弹窗消失时，背景恢复原状
		filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				params.alpha=1f;
				getWindow().setAttributes(params);
			}
		});
	}


	@Override
	public AddComparisonPre getPresenter() {
		return new AddComparisonPre(this,this);
	}


	/**
	 * 快速开Activity
	 */
	public static void startActivity(Context context, int categoryId, List<AtUseProductBean> productBeanList, FirstCategoryBean categoryBean,
	   int count){
		Intent intent = new Intent(context,AddComparisonActivity.class);
		intent.putExtra("category_id",categoryId);
		// This cast throws ClassCastException if the list passed in does not implement
		// Serializable.
		intent.putExtra(AtUseProductBean.class.getName(),(Serializable) productBeanList);
		intent.putExtra(FirstCategoryBean.class.getName(),categoryBean);
		intent.putExtra("count",count);
		context.startActivity(intent);
	}

	/**
	 * 加载产品列表
	 * @param data 数据
	 */
	@Override
	public void resultData(List<AtUseProductBean> data) {
		// A null result leaves the current rows and views as they were.
		if (data != null){
			productBeanList.clear();
			productBeanList.addAll(data);

			// Marks rows from selectBeanList after the list has been replaced, so earlier picks
			// show again in the new rows.
			productAdapter.setSelectMode(true);
			// Marks rows from the working selection, after the list has been replaced.
			productAdapter.markSelected(productBeanList,selectBeanList);

			productAdapter.notifyDataSetChanged();
			if (productBeanList !=null && productBeanList.size()>0){
				binding.rvProduct.setVisibility(View.VISIBLE);
				binding.layoutEmpty.setVisibility(View.GONE);
			}else {
				// An empty result hides the list and shows the empty layout.
				binding.rvProduct.setVisibility(View.GONE);
				binding.layoutEmpty.setVisibility(View.VISIBLE);
			}

		}
	}

	/**
	 * 寻找产品
	 * @param s 输入
	 */
	public void searchProduct(String s) {
		// Searches without going through the presenter; it searches by text and the current
		// category id only, so the filter map is not applied.
		RxSubscriber<List<AtUseProductBean>> subscriber = new RxSubscriber<List<AtUseProductBean>>(this) {
			@Override
			public void onNextAction(List<AtUseProductBean> atUseProductBeans) {
				productBeanList.clear();
				productBeanList.addAll(atUseProductBeans);
				binding.ivSort.setImageResource(R.mipmap.sort);
				// Search results come in server order, so the sort button and sort state are reset
				// to match.
				sort=DEFAULT_TYPE;
				productAdapter.setSelectMode(true);
				productAdapter.markSelected(productBeanList,selectBeanList);
				productAdapter.notifyDataSetChanged();
				if (productBeanList !=null && productBeanList.size()>0){
					binding.rvProduct.setVisibility(View.VISIBLE);
					binding.layoutEmpty.setVisibility(View.GONE);
				}else {
					binding.rvProduct.setVisibility(View.GONE);
					binding.layoutEmpty.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onErrorAction(int code, String msg) {
				// On failure the current list stays as it was and the server message is shown as a
				// toast.
				ToastUtils.showToast(AddComparisonActivity.this,msg);
			}
		};
		CalravexRequest.getInstance().loadProductsByModelAndCategory(subscriber,categoryId,s);
	}

	@Override
	public void showLoading() {
		// Uses the popup created in initView.
		showLoadingUpView(mLoadingUpView);
	}

	@Override
	public void dismissLoading() {
		dismissLoadingUpView(mLoadingUpView);
	}

}
