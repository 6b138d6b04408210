/*
 * Shows one page of a UPS calculator: a vertical list of scheme items and a formatted description
 * taken from a serialized UpsModelSelectionBean. newInstance stores the page index and the bean in
 * the arguments. onCreateView then inflates the binding, reads the arguments and builds the list,
 * in that order. loadArguments needs the binding for text measuring and must run before initViews
 * so the adapter gets the bean's scheme list.
 */
package com.calravex.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseFragment;
import com.calravex.bean.UpsModelSelectionBean;
import com.calravex.bean.UpsModelSelectionItemBean;
import com.calravex.cloud.R;
import com.calravex.presenter.UPSCalculatorInnerPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoadingPopup;
import unnamed.SerializableUtils;
import unnamed.SpanTextBuilder;
import unnamed.UpsCalculatorInnerBinding;
import unnamed.UpsCalculatorView;
import unnamed.UpsItemAdapter;

public class UPSCalculatorInnerFragment extends BaseFragment<UPSCalculatorInnerPre> implements UpsCalculatorView {

    public UpsCalculatorInnerBinding binding;
    public LoadingPopup loadingView;
    public int pageIndex;
    public UpsModelSelectionBean selectionBean;
    public UpsItemAdapter schemeAdapter;
    public List<UpsModelSelectionItemBean> schemeItems = new ArrayList<>();

    /**
     * Inflates the layout and sets up the views
     *
     * @param inflater           Layout inflater
     * @param viewGroup          Parent view
     * @param savedInstanceState Saved instance state
     * @return The fragment view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        binding = UpsCalculatorInnerBinding.inflate(getLayoutInflater());
        loadingView = new LoadingPopup(getActivity());
        // Must run before initViews, because it may swap schemeItems for the bean's list that the
        // adapter is built from.
        loadArguments();
        initViews();
        return binding.getRoot();
    }

    public final void loadArguments() {
        // Requires the arguments set by newInstance; a fragment created without them has no Bundle
        // to read.
        pageIndex = getArguments().getInt("page_position");
        selectionBean = (UpsModelSelectionBean) SerializableUtils.deserialize(getArguments().getSerializable(UpsModelSelectionBean.class.getName()));
        if (selectionBean != null){
            // With a null bean, schemeItems stays the empty list created at field declaration, and
            // the description is left unset.
            schemeItems = selectionBean.getUpsSchemes();
            if (!TextUtils.isEmpty(selectionBean.getCloudDescribe())){
                // Html.fromHtml parses the markup, and toString keeps only the plain text,
                // dropping its styling spans.
                String html2text = Html.fromHtml(selectionBean.getCloudDescribe(), Html.FROM_HTML_MODE_COMPACT).toString();
                // Indent wrapped lines by the width of the bullet prefix
                int leadingMargin = (int) binding.tvCloudDescribe.getPaint().measureText("\u00b7 ");
                SpannableString spannableString2 = new SpannableString(html2text);
                // The span covers the whole text: first lines start at the margin, and wrapped
                // lines are indented by the measured prefix width.
                spannableString2.setSpan(
                        new LeadingMarginSpan.Standard(0, leadingMargin),
                        0,
                        spannableString2.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                binding.tvCloudDescribe.setText(spannableString2);
            }
        }
    }

    /**
     * Initialize the view and its components
     */
    public final void initViews() {
        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        LinearLayoutManager dLineLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(dLineLayoutManager);
        // The adapter is built with whatever schemeItems holds after loadArguments.
        schemeAdapter = new UpsItemAdapter(getContext(), schemeItems);
        binding.recyclerView.setAdapter(schemeAdapter);

        // The hint text gets a 15 dp leading margin, converted to pixels for the current screen.
        binding.tvHint1.setText(SpanTextBuilder.of(getContext(),getString(R.string.solar_poe_calculator_hint1)).leadingMargin(dpToPx(15),0).build());
    }

    @Override
    public UPSCalculatorInnerPre getPresenter() {
        return new UPSCalculatorInnerPre(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public int dpToPx(float dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 15 dp at density
        // 2.0 gives 30.5, stored as 30, and at density 2.75 gives 41.75, stored as 41.
        return (int) ((dp * displayMetrics.density) + 0.5f);
    }


    public static UPSCalculatorInnerFragment newInstance(UpsModelSelectionBean selectionBean, int pageIndex) {
        UPSCalculatorInnerFragment fragment = new UPSCalculatorInnerFragment();
        Bundle args = new Bundle();
        args.putInt("page_position", pageIndex);
        // The bean is stored under its class name, the same key loadArguments reads it back with.
        args.putSerializable(UpsModelSelectionBean.class.getName(), selectionBean);
        fragment.setArguments(args);
        return fragment;
    }
}
