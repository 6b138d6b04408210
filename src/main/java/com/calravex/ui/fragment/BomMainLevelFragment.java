/*
 * Shows one BOM recommendation as a product list, a level list, a list grouped by device type and
 * a total price. newInstance stores the BOM id, a starting BOM list, a recommend type and a
 * position; onCreateView sets up the lists first and then reads these values. Every onResume
 * requests the recommendation for bomId, and a non-null result reaching resultBomRecommend is
 * passed to loadRecommendation, which chooses one list from recommendType and position. loadBoms
 * refills the shared lists in place, updates the total, posts a BomGroupsEvent and notifies all
 * three adapters.
 */
package com.calravex.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.calravex.base.BaseFragment;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.BomRecommendBean;
import com.calravex.bean.BomWithProductsBean;
import com.calravex.bean.OneBomWithOneKindProductBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BomLevelPre;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AtUseProductAdapter;
import unnamed.BomGroupAdapter;
import unnamed.BomGroupsEvent;
import unnamed.BomLevelAdapter;
import unnamed.BomLevelBinding;
import unnamed.BomLevelView;
import unnamed.DividerItemDecoration;
import unnamed.DensityUtils;
import unnamed.LoadingPopup;
import unnamed.ArithUtils;
import unnamed.SerializableUtils;

/**
 * 硬件  -- 中端硬件展示页
 */
public class BomMainLevelFragment extends BaseFragment<BomLevelPre> implements BomLevelView {
	/**
	 * Groups of products keyed by device type, rebuilt on every loadBoms and handed to both
	 * groupAdapter and subscribers of BomGroupsEvent.
	 */
	public List<BomWithProductsBean> bomGroups = new ArrayList<>();
	/**
	 * Starting BOM list from the arguments; loadRecommendation uses it ahead of the fetched data
	 * when it holds at least one entry.
	 */
	public List<OneBomWithOneKindProductBean> initialBoms = new ArrayList<>();
	public List<AtUseProductBean> products = new ArrayList<>();
	/**
	 * BOM entries now on screen; the level adapter and updateTotalPrice both read this list.
	 */
	public List<OneBomWithOneKindProductBean> boms = new ArrayList<>();
	public BomLevelBinding binding;
	public AtUseProductAdapter productAdapter;
	public BomLevelAdapter levelAdapter;
	public BomGroupAdapter groupAdapter;
	public LoadingPopup loadingView;

	public int position;
	public int bomId;
	public int recommendType;

	@Override
	public BomLevelPre getPresenter() {
		return new BomLevelPre(getActivity(), this);
	}

	public static BomMainLevelFragment newInstance(int bomId, List<OneBomWithOneKindProductBean> initBoms, int recType, final int position) {
		BomMainLevelFragment fragment = new BomMainLevelFragment();
		Bundle args = new Bundle();
		args.putInt("bom_id", bomId);
		// Stored as a Serializable, so the passed List must implement Serializable or this cast
		// throws ClassCastException.
		args.putSerializable(OneBomWithOneKindProductBean.class.getName(), (Serializable) initBoms);
		args.putInt("ai_recommend_type", recType);
		args.putInt("position", position);
		fragment.setArguments(args);
		return fragment;
	}


	@SuppressLint("SetTextI18n")
	public final void updateTotalPrice() {
		// Entries with a null price or quantity are skipped; with 4.00 × 5 and 10 × 1 the total is
		// 30 and is shown in color_085.
		BigDecimal totalPrice = new BigDecimal(0);
		for (int i = 0; i < boms.size(); i++) {
			OneBomWithOneKindProductBean bom = boms.get(i);
			if (bom.getPrice() != null && bom.getQuantity() != null) {
				BigDecimal price = bom.getPrice();
				totalPrice = totalPrice.add(ArithUtils.multiply(price, bom.getQuantity(), 2));
			}
		}
		// A total of zero or below shows "--" instead of the amount.
		if (totalPrice == null || totalPrice.compareTo(BigDecimal.ZERO) <= 0) {
			binding.price.setText("--");
			binding.price.setTextColor(getContext().getResources().getColor(R.color.color_6666));
		} else {
			binding.price.setText(totalPrice + "");
			binding.price.setTextColor(getContext().getResources().getColor(R.color.color_085));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// initViews needs the binding's views, and readArguments runs only after the adapters
		// exist, so the first frame shows empty lists.
		binding = BomLevelBinding.inflate(getLayoutInflater());
		initViews();
		readArguments();
		return binding.getRoot();
	}


	@Override
	public void showLoading() {
		showLoadingUpView(loadingView);
	}

	@Override
	public void dismissLoading() {
		dismissLoadingUpView(loadingView);
	}

	public final void initViews() {
		// Stops the group list from taking part in nested scrolling, so its scrolling is not
		// passed up to an enclosing scrolling parent.
		binding.bomList.setNestedScrollingEnabled(false);
		loadingView = new LoadingPopup(getActivity());
		setupProductList();
		setupLevelList();
		setupGroupList();

	}

	public final void readArguments() {
		// getInt yields 0 for a missing key, which here means type 0, position 0 and BOM id 0.
		recommendType = getArguments().getInt("ai_recommend_type");
		initialBoms.clear();
		initialBoms = SerializableUtils.cast(getArguments().getSerializable(OneBomWithOneKindProductBean.class.getName()));
		position = getArguments().getInt("position");
		bomId = getArguments().getInt("bom_id");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Repeats on every resume; each answer fully replaces what loadBoms showed before.
		mPresenter.getBomRecById(bomId);
	}

	public final void setupLevelList() {
		binding.bomLevel.levelRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
		// The adapter is built on the boms object that loadBoms later clears and refills without
		// replacing it.
		levelAdapter = new BomLevelAdapter(getContext(), boms);
		binding.bomLevel.levelRecycler.setAdapter(levelAdapter);
		binding.bomLevel.levelRecycler.addItemDecoration(new DividerItemDecoration(getContext(),
				1, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(0), DensityUtils.dp2px(12), true));
		// Deferred until after layout, because the measured width is only known once the view has
		// been measured.
		binding.bomLevel.levelRecycler.post(new Runnable() {
			@Override
			public void run() {
				int measuredWidth = binding.bomLevel.levelRecycler.getMeasuredWidth();
				WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
				int maxWidth = wm.getDefaultDisplay().getWidth();
				// Widens only: a 700 px list on a 1080 px screen becomes 1080 px, and a wider one
				// is left alone.
				if (measuredWidth < maxWidth) {
					ViewGroup.LayoutParams layoutParams = binding.bomLevel.levelRecycler.getLayoutParams();
					layoutParams.width = maxWidth;
					binding.bomLevel.levelRecycler.setLayoutParams(layoutParams);
				}
			}
		});
	}

	public final void setupGroupList() {
		binding.bomList.setLayoutManager(new LinearLayoutManager(getContext()));
		groupAdapter = new BomGroupAdapter(getContext(), bomGroups);
		binding.bomList.setAdapter(groupAdapter);
		binding.bomList.addItemDecoration(new DividerItemDecoration(getContext(),
				1, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(12), DensityUtils.dp2px(12), true));
	}

	public final void setupProductList() {
		binding.bomLevel.productRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
		productAdapter = new AtUseProductAdapter(getContext(), products);
		binding.bomLevel.productRecycler.setAdapter(productAdapter);
		binding.bomLevel.productRecycler.addItemDecoration(new DividerItemDecoration(getContext(),
				1, getResources().getColor(R.color.Grey_100), DensityUtils.dp2px(12), DensityUtils.dp2px(0), true));
	}


	@SuppressLint("NotifyDataSetChanged")
	public final void loadBoms(List<OneBomWithOneKindProductBean> bomsRecommend) {
		// Lists are emptied in place, so an empty input leaves them empty and the price shows
		// "--".
		products.clear();
		boms.clear();
		bomGroups.clear();
		Gson gson = new Gson();
		// Device types from getType are the keys; a LinkedHashMap keeps groups in first-appearance
		// order.
		LinkedHashMap<Object, BomWithProductsBean> map = new LinkedHashMap<>();
		for (OneBomWithOneKindProductBean bom : bomsRecommend) {
			boms.add(bom);
			AtUseProductBean bomProduct = gson.fromJson(bom.getProductSnapshoot(), AtUseProductBean.class);
			// Quantity and price come from the BOM rather than the parsed snapshot, with null
			// turned into 0.
			bomProduct.setNum(bom.getQuantity() == null ? 0 : bom.getQuantity());
			bomProduct.setPrice(bom.getPrice() == null ? BigDecimal.valueOf(0) : bom.getPrice());
			products.add(bomProduct);

			// With types X, Y, X the result is two groups, X holding two products; the group's num
			// stays at the first X entry's quantity.
			if (map.containsKey(bom.getType())) {
				BomWithProductsBean bomWithProductsBean = map.get(bom.getType());
				bomWithProductsBean.getProductList().add(bomProduct);
			} else {
				BomWithProductsBean bomWithProductsBean = new BomWithProductsBean();
				bomWithProductsBean.setDeviceType(bom.getType());
				bomWithProductsBean.setNum(bom.getQuantity() == null ? 0 : bom.getQuantity());
				List<AtUseProductBean> productList = new ArrayList<>();
				productList.add(bomProduct);
				bomWithProductsBean.setProductList(productList);
				map.put(bom.getType(), bomWithProductsBean);
			}
		}
		for (BomWithProductsBean bomWithProductsBean : map.values()) {
			bomGroups.add(bomWithProductsBean);
		}
		updateTotalPrice();
		// Subscribers receive the very list object that the next loadBoms call clears.
		EventBus.getDefault().post(new BomGroupsEvent(bomGroups));
		if (ConfigServer.IS_ARABIC) {
			// Posted so fullScroll acts on the freshly laid-out level content.
			binding.bomLevel.levelScroll.post(() -> scrollToBottom());
		}
		productAdapter.notifyDataSetChanged();
		levelAdapter.notifyDataSetChanged();
		groupAdapter.notifyDataSetChanged();
	}

	@Override
	public void resultBomRecommend(BomRecommendBean data) {
		if (data != null) {
			loadRecommendation(data);
		}
	}

	public final void loadRecommendation(BomRecommendBean data) {
		int type = recommendType;
		// Type 0 at position 0 loads initialBoms if it is not empty, else a non-empty
		// getMainLevel, else nothing; type 0 at any other position loads getHighEnd.
		if (type == 0) {
			if (position == 0) {
				if (initialBoms.size() > 0) {
					loadBoms(initialBoms);
				} else {
					if (data.getMainLevel().size() > 0) {
						loadBoms(data.getMainLevel());
					}
				}
			} else {
				loadBoms(data.getHighEnd());
			}
		} else if (1 == type) {
			if (position == 0) {
				loadBoms(data.getMainLevel());
			} else {
				// Type 1 away from position 0: initialBoms first, then getHighEnd only if it has
				// entries; a type other than 0, 1 or 2 loads nothing.
				if (initialBoms.size() > 0) {
					loadBoms(initialBoms);
				} else {
					if (data.getHighEnd().size() > 0) {
						loadBoms(data.getHighEnd());
					}
				}
			}
		} else if (2 == type) {
			if (position == 0) {
				loadBoms(data.getMainLevel());
			} else {
				loadBoms(data.getHighEnd());
			}
		}
	}

	/**
	 * 阿拉伯语(从右到左)布局时滚动到最右侧
	 */
	private void scrollToBottom() {
		binding.bomLevel.levelScroll.fullScroll(View.FOCUS_RIGHT);
	}
}
