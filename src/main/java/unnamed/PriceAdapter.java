/*
 * Lists products with their name, quantity and an editable unit price. Each row's TextWatcher
 * writes a valid typed price back onto its product. It then recomputes the total of price times
 * quantity over the whole list and passes it, with the row's position, to the listener. The list
 * reference is stored as given, so prices set here land on the same product objects the caller
 * holds.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AtUseProductBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Unit prices of the BOM's products, editable. Each valid price typed is stored on the product and
 * the listener gets the new total of price times quantity over all products.
 */
public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.PriceViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, BigDecimal totalPrice);
    }

    private final Context context;
    private final List<AtUseProductBean> products;
    private OnItemClickListener listener;

    public PriceAdapter(Context context, List<AtUseProductBean> products) {
        this.context = context;
        this.products = products;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PriceViewHolder(BomEditItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int position) {
        AtUseProductBean product = products.get(position);
        holder.binding.nameView.setText(product.getProductName());
        holder.binding.quantityView.setText(String.valueOf(product.getNum()));
        // The old watcher still writes to the product this holder showed before; removing it first
        // keeps the setText below from copying this row's price onto that product.
        if (holder.watcher != null) {
            holder.binding.priceEdit.removeTextChangedListener(holder.watcher);
        }
        // A null price shows as an empty field; toPlainString keeps the text free of exponent
        // notation such as 1E+2.
        holder.binding.priceEdit.setText(product.getPrice() == null ? "" : product.getPrice().toPlainString());
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    // Clearing the field removes the price, so the product drops out of the total
                    // and the listener is still told.
                    product.setPrice(null);
                } else if (!s.toString().matches("\\d+(\\.\\d{0,2})?")) {
                    return;
                } else {
                    product.setPrice(new BigDecimal(s.toString()));
                }
                if (listener != null) {
                    // The position is read from the holder at change time rather than the bound
                    // position, since rows may have moved since binding.
                    listener.onItemClick(holder.getAdapterPosition(), total());
                }
            }
        };
        holder.binding.priceEdit.addTextChangedListener(holder.watcher);
    }

    private BigDecimal total() {
        // Starts at zero, so a list with no priced products totals zero. Unpriced products are
        // skipped: with one product priced 2.50 at quantity 4 and another with no price, only the
        // first product's price times quantity is added.
        BigDecimal total = BigDecimal.valueOf(0);
        for (AtUseProductBean product : products) {
            if (product.getPrice() != null) {
                total = total.add(ArithUtils.multiply(product.getPrice(), product.getNum(), 2));
            }
        }
        return total;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class PriceViewHolder extends RecyclerView.ViewHolder {
        final BomEditItemBinding binding;
        /**
         * The watcher currently attached to priceEdit, kept so the next bind can detach it.
         */
        TextWatcher watcher;

        PriceViewHolder(BomEditItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
