/*
 * RecyclerView adapter listing AtUseProductBean items. Each row loads the product preview with
 * Glide, using product_bg as both placeholder and error image. It shows the product name followed
 * by an orange ">>" marker. Row clicks pass the bound bean to the listener. Compare-view clicks
 * pass the adapter's single position field, not the row index. setListener must be called before
 * the user can click, because both click handlers call the listener without a null check.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calravex.bean.AtUseProductBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * 产品对比列表适配器
 */
public class ProductComparisonAdapter extends RecyclerView.Adapter<ProductComparisonAdapter.ComparisonViewHolder> {

    public final List<AtUseProductBean> productList;

    public OnProductActionListener listener;

    public Context context;

    /**
     * Index reported by onCompareSelected for every row; set only through the constructor.
     */
    public int position;

    public ProductComparisonAdapter(Context context, List<AtUseProductBean> productList, int position) {
        this.context = context;
        this.productList = productList;
        this.position = position;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return productList == null ? 0 : productList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ComparisonViewHolder holder, int position) {
        AtUseProductBean productBean = productList.get(position);
        Glide.with(context).load(productBean.getPreview())
                .placeholder(R.mipmap.product_bg).error(R.mipmap.product_bg).into(holder.binding.productImage);
        // The span covers the last two characters; for "Pump" the text "Pump>>" has length 6, so
        // indices 4 to 6 colour only ">>".
        SpannableString spannableString = new SpannableString(productBean.getProductName() + ">>");
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_ff8217)),
                spannableString.length()-2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.productName.setText(spannableString);
        // Every row's compare view reports the comparison row's position (given to the
        // constructor, reset when that row is rebound), not its own bound position.
        holder.binding.compareView.setOnClickListener(this::onCompareClick);

        // The bean is stored as the row's tag, and the click lambda captures the same bean.
        holder.itemView.setTag(productBean);
        holder.itemView.setOnClickListener(v -> onProductClick(productBean, v));
    }

    @NonNull
    @Override
    public ComparisonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_project_comparison_layout, parent, false);
        return new ComparisonViewHolder(view);
    }

    /**
     * 产品点击事件
     */
    private void onProductClick(AtUseProductBean atUseProductBean, View view) {
        // Throws NullPointerException if no listener has been set.
        listener.onProductSelected(atUseProductBean);
    }

    /**
     * 点击对比事件
     */
    private void onCompareClick(View v) {
        // Sends the field position rather than the clicked row's adapter position.
        listener.onCompareSelected(position);
    }

    /**
     * 设置点击事件的监听器
     */
    public void setListener(OnProductActionListener listener) {
        this.listener = listener;
    }

    /**
     * 列表交互监听 接口
     */
    public interface OnProductActionListener {
        /**
         * 对比选中回调
         * @param position
         */
        void onCompareSelected(int position);

        /**
         * 产品选中回调
         * @param bean
         */
        void onProductSelected(AtUseProductBean bean);
    }

    /**
     * 对比列表的ViewHolder
     */
    public class ComparisonViewHolder extends RecyclerView.ViewHolder {

        /**
         * Created once per holder in the constructor and reused on every rebind.
         */
        public ItemProjectComparisonBinding binding;

        public ComparisonViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = ItemProjectComparisonBinding.bind(itemView);
        }
    }
}
