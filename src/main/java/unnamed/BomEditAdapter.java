/*
 * Binds a list of BOM lines to rows that show the product name, an editable unit price and the
 * quantity, and keeps a running total of price times quantity. The product name comes from each
 * item's JSON snapshot, parsed with Gson on every bind. Typing a price that matches the price
 * pattern writes it into the item and posts a PriceChangedMessage with a fresh total on EventBus.
 * Pressing done or Enter in the price field reports the row position and the total to the
 * listener, which must be set before then.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.util.StringUtils;
import com.google.gson.Gson;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.OneBomWithOneKindProductBean;
import com.calravex.cloud.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * 编辑BOM界面的数据绑定类
 */
public class BomEditAdapter extends RecyclerView.Adapter<BomEditAdapter.BomEditViewHolder> {

    public Context context;
    public List<OneBomWithOneKindProductBean> items;
    public OnItemClickListener listener;
    /**
     * Last value produced by computeTotal; it is rebuilt from scratch on each call.
     */
    public BigDecimal total;

    public BomEditAdapter(Context context, List<OneBomWithOneKindProductBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Starts from zero and adds price times quantity for each item that has both set, skipping the
     * rest. Quantity is passed as an int, so a fractional part is dropped: price 1.50 with
     * quantity 3 contributes the product of 1.50 and 3, and quantity 2.7 counts as 2.
     */
    public BigDecimal computeTotal (){
        total = new BigDecimal(0);
        for (int i = 0; i < items.size(); i++) {
            if(items.get(i).getPrice() != null && items.get(i).getQuantity() != null){
                total = total.add(ArithUtils.multiply(items.get(i).getPrice(), items.get(i).getQuantity().intValue(), 2));
            }
        }
        return total;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BomEditViewHolder holder, @SuppressLint("RecyclerView") int position) {
        OneBomWithOneKindProductBean item = items.get(position);
        Gson gson = new Gson();
        AtUseProductBean bean = gson.fromJson(item.getProductSnapshoot(), AtUseProductBean.class);
        BomEditViewHolder.getBinding(holder).nameView.setText(bean.getProductName());
        // A recycled holder still carries the previous row's watcher; without removing it, the
        // setText calls below would fire it and write this row's price into the old item.
        if (holder.priceWatcher != null) {
            BomEditViewHolder.getBinding(holder).priceEdit.removeTextChangedListener(holder.priceWatcher);
        }
        // Any positive price, 0.5 included, is shown; zero or no price shows an empty field.
        if(item.getPrice() != null && item.getPrice().compareTo(BigDecimal.ZERO) > 0){
            BomEditViewHolder.getBinding(holder).priceEdit.setText(item.getPrice() + "");
        }else{
            BomEditViewHolder.getBinding(holder).priceEdit.setText("");
        }
        BomEditViewHolder.getBinding(holder).quantityView.setText(item.getQuantity() + "");

        // The watcher captures this row's item, so every valid keystroke updates that item.
        // Partial text such as "12." fails the pattern, and the item keeps its last valid price.
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && !TextUtils.isEmpty(s) && isValidPrice(BomEditAdapter.this, s.toString())) {
                    BigDecimal num = new BigDecimal(s.toString());
                    item.setPrice(num);
                    EventBus.getDefault().post(new PriceChangedMessage(computeTotal()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        BomEditViewHolder.getBinding(holder).priceEdit.addTextChangedListener(holder.priceWatcher);
        // The position is captured at bind time and passed to the listener as it was then.
        BomEditViewHolder.getBinding(holder).priceEdit.setOnEditorActionListener(
                (v, actionId, event) -> onEditorAction(position, v, actionId, event));
    }

    private boolean onEditorAction(int position, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            listener.onItemClick(position, computeTotal());
        }
        // Returning false leaves the event unconsumed, so the keyboard's default handling still
        // runs.
        return false;
    }

    @Override
    public BomEditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bom_edit_layout, parent, false);
        return new BomEditViewHolder(view);
    }

    public static class BomEditViewHolder extends RecyclerView.ViewHolder {
        public static BomEditItemBinding getBinding(BomEditViewHolder holder){
            return holder.binding;
        }
        public BomEditItemBinding binding;
        /**
         * Kept on the holder so the next bind can detach it before replacing it.
         */
        public TextWatcher priceWatcher;
        public BomEditViewHolder(View view) {
            super(view);
            binding = BomEditItemBinding.bind(view);
        }
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, BigDecimal total);
    }

    /**
     * Accepts an optional sign, one or more digits and an optional fraction of one to four digits:
     * "-2" and "3.1415" pass, while "3.14159", "3." and ".5" fail. Blank text is rejected first.
     */
    public final boolean matchesPricePattern(String price) {
        if(StringUtils.isBlank(price)){
            return false;
        }
        return price.matches("[+-]?[0-9]+(\\.[0-9]{1,4})?");
    }

    /**
     * Static entry point used by the price watcher, which delegates to the adapter's pattern
     * check.
     */
    public static boolean isValidPrice(BomEditAdapter adapter, String item) {
        return adapter.matchesPricePattern(item);
    }
}
