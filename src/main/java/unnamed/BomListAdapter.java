/*
 * Lists the products picked for a new BOM, one row per product with its model, quantity and price.
 * The adapter never changes quantities itself: taps, focus changes and the keyboard's done key are
 * passed to the OnItemListener, together with the row's holder or number field and its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AtUseProductBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * The products picked for a new BOM, each with its quantity and - / + buttons; the screen changes
 * the quantities through the listener.
 */
public class BomListAdapter extends RecyclerView.Adapter<BomListAdapter.ViewHolder> {

    public interface OnItemListener {
        void reduceClick(ViewHolder holder, int position);

        void addClick(ViewHolder holder, int position);

        void onItemClick(int position);

        void editTextFocusChange(View view, boolean hasFocus, EditText editText, int position);

        void onKeyboardEnter(EditText editText, int position);
    }

    private final Context context;
    private final List<AtUseProductBean> products;
    /**
     * May be null; while it is, every tap and key event is ignored.
     */
    private OnItemListener listener;

    public BomListAdapter(Context context, List<AtUseProductBean> products) {
        this.context = context;
        this.products = products;
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bom_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AtUseProductBean product = products.get(position);
        holder.name.setText(product.getProductModel());
        holder.num.setText(String.valueOf(product.getNum()));
        // toPlainString shows the price without exponent notation, so a price of 1E+2 appears as
        // "100"; a null price appears as "--".
        holder.price.setText(product.getPrice() == null ? "--" : product.getPrice().toPlainString());
        // The listeners are set again on every bind, and they read the position at tap time
        // through getAdapterPosition. Rows that move after they were bound therefore report their
        // current index. The add, reduce and item taps do not check for RecyclerView.NO_POSITION
        // (-1), so the listener must handle it.
        holder.add.setOnClickListener(v -> {
            if (listener != null) listener.addClick(holder, holder.getAdapterPosition());
        });
        holder.reduce.setOnClickListener(v -> {
            if (listener != null) listener.reduceClick(holder, holder.getAdapterPosition());
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(holder.getAdapterPosition());
        });
        // Unlike the tap listeners, focus changes are dropped while the row has no adapter
        // position.
        holder.num.setOnFocusChangeListener((v, hasFocus) -> {
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) listener.editTextFocusChange(v, hasFocus, holder.num, pos);
        });
        holder.num.setOnEditorActionListener((v, actionId, event) -> {
            // Only the done action is consumed; other editor actions return false and keep their
            // default handling.
            if (actionId != EditorInfo.IME_ACTION_DONE || listener == null) return false;
            listener.onKeyboardEnter(holder.num, holder.getAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final EditText num;
        public final TextView price;
        public final View add;
        public final View reduce;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.product_name);
            num = itemView.findViewById(R.id.product_num);
            price = itemView.findViewById(R.id.product_price);
            add = itemView.findViewById(R.id.product_add);
            reduce = itemView.findViewById(R.id.product_reduce);
        }
    }
}
