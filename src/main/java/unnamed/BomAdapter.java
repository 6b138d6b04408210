/*
 * RecyclerView adapter that shows a list of products, each row with its preview image, name, tags
 * and quantity. Tapping a row's content opens BomChangeModelActivity with the adapter's flag,
 * productId and pageSource, plus the whole list and the tapped product. Remove, increase and
 * number-entry actions are forwarded to an OnBomItemActionListener. That listener must be set
 * through setListener before any of these actions fires, because the handlers call it without a
 * null check.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calravex.bean.AtUseProductBean;
import com.calravex.chart.optionsModel.activity.BomChangeModelActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.util.List;

public class BomAdapter extends RecyclerView.Adapter<BomAdapter.BomViewHolder> {

    public List<AtUseProductBean> products;
    public Context context;
    /**
     * flag, productId and pageSource are not read while binding; they are only handed to
     * BomChangeModelActivity.startActivity.
     */
    public int flag;
    public int productId;
    public int pageSource;
    public OnBomItemActionListener listener;

    public BomAdapter(Context context, List<AtUseProductBean> products, int flag, int productId, int pageSource) {
        this.context = context;
        this.products = products;
        this.flag = flag;
        this.productId = productId;
        this.pageSource = pageSource;
    }

    /**
     * Handlers call this when clicked, not when bound, so a listener set after binding is still
     * used.
     */
    public static OnBomItemActionListener getListener(BomAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public BomAdapter.BomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_bom_item_layout, parent, false);
        return new BomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BomAdapter.BomViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AtUseProductBean product = products.get(position);
        // product_bg is shown while the image loads and if loading fails.
        Glide.with(this.context).load(product.getPreview()).placeholder(R.mipmap.product_bg).error(R.mipmap.product_bg).into(BomAdapter.BomViewHolder.getBinding(holder).productImage);
        BomAdapter.BomViewHolder.getBinding(holder).productName.setText(product.getProductName());
        // Tags are comma separated; "a,b" shows as "a | b", and a null or empty tag shows nothing.
        BomAdapter.BomViewHolder.getBinding(holder).productTag.setText(TextUtils.isEmpty(product.getTag()) ? "" : product.getTag().replaceAll(",", " | "));
        BomAdapter.BomViewHolder.getBinding(holder).increaseView.setVisibility(View.VISIBLE);

        holder.numText.setVisibility(View.VISIBLE);
        // Concatenation makes a String, so setText never treats the count as a resource id.
        holder.numText.setText("" + product.getNum());
        holder.numText.setGravity(Gravity.CENTER);
        BomAdapter.BomViewHolder.getBinding(holder).contentLayout.setOnClickListener((v) -> {
            this.startBomActivity(position, product, v);
        });
        BomAdapter.BomViewHolder.getBinding(holder).removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListener(BomAdapter.this).onRemoveClick(holder, position);
            }
        });
        BomAdapter.BomViewHolder.getBinding(holder).increaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getListener(BomAdapter.this).onIncreaseClick(holder, position);
            }
        });
        BomAdapter.BomViewHolder.getBinding(holder).numberInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||: the Done action alone qualifies, otherwise a non-null
                // Enter key event is needed; event can be null for editor actions, so it is
                // checked before getKeyCode.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    String text = BomAdapter.BomViewHolder.getBinding(holder).numberInput.getText().toString();
                    // An empty field counts as zero and is reset to one
                    int num;
                    try {
                        // Non-numeric text such as "abc" also becomes 0 and resets the field to
                        // "1"; any other value, negative ones included, goes to the listener,
                        // which gets only holder and position and must read the field itself.
                        num = TextUtils.isEmpty(text) ? 0 : Integer.valueOf(text);
                    } catch (NumberFormatException e) {
                        num = 0;
                    }
                    if (num == 0) {
                        BomAdapter.BomViewHolder.getBinding(holder).numberInput.setText("1");
                    } else {
                        getListener(BomAdapter.this).onNumberChanged(holder, position);
                    }

                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        // Arabic mode mirrors the arrow horizontally.
        if (ConfigServer.IS_ARABIC) {
            BomAdapter.BomViewHolder.getBinding(holder).arrowIcon.setScaleX(-1);
        }
    }

    private void startBomActivity(int position, AtUseProductBean product, View view) {
        BomChangeModelActivity.startActivity(this.context, this.flag, this.productId, this.pageSource, position, this.products, product, true);
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }


    /**
     * Holds the view binding and the quantity TextView, both found once per inflated row.
     */
    public static class BomViewHolder extends RecyclerView.ViewHolder {

        public ItemBomBinding binding;
        public TextView numText;

        public BomViewHolder(View view) {
            super(view);
            binding = ItemBomBinding.bind(view);
            numText = view.findViewById(R.id.num);
        }

        public static ItemBomBinding getBinding(BomViewHolder holder) {
            return holder.binding;
        }
    }

    public void setListener(OnBomItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the holder and the position captured when the row was bound.
     */
    public interface OnBomItemActionListener {

        void onIncreaseClick(BomViewHolder holder, int position);

        void onNumberChanged(BomViewHolder holder, int position);

        void onRemoveClick(BomViewHolder holder, int position);
    }

}
