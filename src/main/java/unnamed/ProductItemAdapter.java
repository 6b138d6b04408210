/*
 * Shows products with a preview image, a name and an HTML description, in one of two modes. In
 * view mode each row shows its count as "x" followed by the number. In edit mode, add and reduce
 * buttons and a count field appear, and user actions are forwarded to the ItemActionListener with
 * the row position. The listener must be set before edit-mode input arrives.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calravex.bean.AtUseProductBean;
import com.calravex.cloud.R;

import java.util.List;

public class ProductItemAdapter extends RecyclerView.Adapter<ProductItemAdapter.ProductViewHolder> {

    public Context context;
    public ItemActionListener listener;
    public boolean editMode;
    public List<AtUseProductBean> products;

    public ProductItemAdapter(Context context, List<AtUseProductBean> products) {
        this.context = context;
        this.products = products;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Rebinds every row so the buttons and count fields match the new mode.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The product list must not be null.
        return products.size();
    }


    @Override
    public void onBindViewHolder(ProductViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AtUseProductBean product = products.get(position);
        // The product_bg image shows while the preview loads and also when the load fails.
        Glide.with(context)
                .load(product.getPreview())
                .placeholder(R.mipmap.product_bg)
                .error(R.mipmap.product_bg)
                .into(ProductViewHolder.getBinding(holder).imageView);
        ProductViewHolder.getBinding(holder).nameView.setText(product.getProductName());
        // An empty or null description gives empty text; otherwise it is parsed as HTML.
        ProductViewHolder.getBinding(holder).infoView.setText(TextUtils.isEmpty(product.getDescribeContent())?  "" : Html.fromHtml(product.getDescribeContent()));

        if (editMode) {
            holder.binding.addButton.setVisibility(View.VISIBLE);
            holder.binding.quantityView.setVisibility(View.GONE);
            // The reduce button and count appear only when the count is above zero: a count of 0
            // leaves only the add button, while 2 shows the reduce button and "2".
            holder.binding.reduceButton.setVisibility(product.getNum() > 0 ? View.VISIBLE : View.GONE);
            holder.numberText.setVisibility(product.getNum() > 0 ? View.VISIBLE : View.GONE);
            holder.numberText.setGravity(Gravity.CENTER);
            holder.numberText.setText(product.getNum() + "");
            // The listeners capture the holder and the position at bind time.
            holder.binding.numberEdit.setOnEditorActionListener(
                    (v, actionId, event) -> onEditorAction(holder, position, v, actionId, event));
            holder.binding.addButton.setOnClickListener(
                    in->onAddClick(holder, position, in)
            );
            holder.binding.reduceButton.setOnClickListener(
                    in->onRemoveClick(holder, position, in)
            );
        } else {
            // A count of 3 shows as "x3".
            holder.binding.quantityView.setText("x" + product.getNum());
            holder.binding.quantityView.setVisibility(View.VISIBLE);
            holder.binding.addButton.setVisibility(View.GONE);
            holder.binding.reduceButton.setVisibility(View.GONE);
            holder.binding.numberEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only on done or Enter, and always returns false so the keyboard's default action still
     * runs.
     */
    private boolean onEditorAction(ProductViewHolder holder, int position, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Empty input becomes 1. Text such as "-" or a value beyond int range is left as it
            // is and not reported. The parsed number is written back, so
            // "007" becomes "7".
            int num;
            try {
                num = holder.binding.numberEdit.getText().toString().equals("") ? 1 : Integer.valueOf(holder.binding.numberEdit.getText().toString());
            } catch (NumberFormatException e) {
                return false;
            }
            holder.binding.numberEdit.setText(num + "");
            // The listener gets the field itself, so it can read the normalized count.
            listener.onQuantityEdited(holder.binding.numberEdit, position);
        }
        return false;
    }

    /**
     * Forwards the holder and position so the listener can update this row.
     */
    private void onAddClick(ProductViewHolder holder, int position, View view){
        listener.onItemAdd(holder, position);
    }

    private void onRemoveClick(ProductViewHolder holder, int position, View view){
        listener.onItemRemove(holder, position);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bom_item_layout, parent, false);
        return new ProductViewHolder(view);
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public QuantityItemBinding binding;
        /**
         * Looked up by id on the row view, apart from the binding.
         */
        public TextView numberText;

        public ProductViewHolder(View view) {
            super(view);
            binding = QuantityItemBinding.bind(view);
            numberText = view.findViewById(R.id.num);
        }

        public static QuantityItemBinding getBinding(ProductViewHolder holder) {
            return holder.binding;
        }
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public interface ItemActionListener {
        void onQuantityEdited(EditText numberEdit, int position);
        void onItemAdd(ProductViewHolder holder, int position);
        void onItemRemove(ProductViewHolder holder, int position);
    }

}
