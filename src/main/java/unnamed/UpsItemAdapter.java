/*
 * Binds UpsModelSelectionItemBean rows into item_ups_calculator_layout. Each row gets a product
 * image, a model name and a divider that is hidden only on the last row. The product type then
 * picks the layout. Types 0 and 1 show the parameter string as a description line. Every other
 * type shows it in the parameter block, labelled required power, except type 3, which is labelled
 * required capacity and may add a battery line built from the low and high Ah values. Each branch
 * sets the visibility of every block it owns, because holders are reused between rows of different
 * types.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calravex.bean.UpsModelSelectionItemBean;
import com.calravex.cloud.R;

import java.util.List;

public class UpsItemAdapter extends RecyclerView.Adapter<UpsItemAdapter.UpsViewHolder> {

    public final Context context;
    public final List<UpsModelSelectionItemBean> items;

    public UpsItemAdapter(Context _context, List<UpsModelSelectionItemBean> _items) {
        this.context = _context;
        this.items = _items;
    }

    @Override
    public UpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ups_calculator_layout, parent, false);
        return new UpsViewHolder(view);
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(UpsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final UpsModelSelectionItemBean itemBean = items.get(position);

        // With 3 items, only position 2 hides the divider.
        UpsViewHolder.getBinding(holder).divider.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);

        if(!TextUtils.isEmpty(itemBean.getProductImage())) {
            // product_bg is shown while the image loads and again if the load fails.
            Glide.with(context).load(itemBean.getProductImage()).placeholder(R.mipmap.product_bg).error(R.mipmap.product_bg).into(UpsViewHolder.getBinding(holder).productImage);
        }

        if(!TextUtils.isEmpty(itemBean.getProductModel())) {
            UpsViewHolder.getBinding(holder).productModel.setText(itemBean.getProductModel());
        }

        if(!TextUtils.isEmpty(itemBean.getProductModel())) {
            UpsViewHolder.getBinding(holder).productModel.setText(itemBean.getProductModel());
        }

        // Types 0 and 1 hide the parameter and battery blocks, and the return skips all the
        // parameter handling below.
        if(itemBean.getProductType() == 0 || itemBean.getProductType() == 1) {
            UpsViewHolder.getBinding(holder).llParameter.setVisibility(View.GONE);
            UpsViewHolder.getBinding(holder).llBattery.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(itemBean.getProductParameter())) {
                UpsViewHolder.getBinding(holder).tvDescription.setVisibility(View.VISIBLE);
                // replaceAll treats "," as a regular expression, which here matches only the
                // literal comma; for example, "1kVA,800W" is shown as "1kVA | 800W".
                UpsViewHolder.getBinding(holder).tvDescription.setText(itemBean.getProductParameter().replaceAll(",", " | "));
            }else {
                UpsViewHolder.getBinding(holder).tvDescription.setVisibility(View.GONE);
            }

            return;
        }

        // Every type other than 0 and 1 hides the description line.
        UpsViewHolder.getBinding(holder).tvDescription.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(itemBean.getProductParameter())) {
            UpsViewHolder.getBinding(holder).llParameter.setVisibility(View.VISIBLE);
            UpsViewHolder.getBinding(holder).tvParameter.setText(itemBean.getProductParameter());
            // The label is reset to required power on every bind, because a recycled holder may
            // still carry the type 3 label.
            UpsViewHolder.getBinding(holder).tvParameterLabel.setText(R.string.required_power);

            // The battery line is hidden by default and is shown again only for type 3 with at
            // least one Ah value.
            UpsViewHolder.getBinding(holder).llBattery.setVisibility(View.GONE);
            if(itemBean.getProductType() == 3) {
                UpsViewHolder.getBinding(holder).tvParameterLabel.setText(R.string.required_capacity);

                // The Ah values are joined as they are; for example, low "7" and high "14" give
                // "12V 7 / 24V 14", and low "7" alone gives "12V 7".
                if(!TextUtils.isEmpty(itemBean.getBatteryLowAh()) && !TextUtils.isEmpty(itemBean.getBatteryHighAh())) {
                    UpsViewHolder.getBinding(holder).llBattery.setVisibility(View.VISIBLE);
                    UpsViewHolder.getBinding(holder).tvBattery.setText("12V " + itemBean.getBatteryLowAh() + " / 24V " + itemBean.getBatteryHighAh());
                }else if(!TextUtils.isEmpty(itemBean.getBatteryLowAh()) && TextUtils.isEmpty(itemBean.getBatteryHighAh())) {
                    UpsViewHolder.getBinding(holder).llBattery.setVisibility(View.VISIBLE);
                    UpsViewHolder.getBinding(holder).tvBattery.setText("12V " + itemBean.getBatteryLowAh());
                }else if(TextUtils.isEmpty(itemBean.getBatteryLowAh()) && !TextUtils.isEmpty(itemBean.getBatteryHighAh())) {
                    UpsViewHolder.getBinding(holder).llBattery.setVisibility(View.VISIBLE);
                    UpsViewHolder.getBinding(holder).tvBattery.setText("24V " + itemBean.getBatteryHighAh());
                }else {
                    UpsViewHolder.getBinding(holder).llBattery.setVisibility(View.GONE);
                }
            }

        }else {
            // An empty parameter hides both blocks; the description line was already hidden above.
            UpsViewHolder.getBinding(holder).llParameter.setVisibility(View.GONE);
            UpsViewHolder.getBinding(holder).llBattery.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class UpsViewHolder extends RecyclerView.ViewHolder {

        public UpsCalculatorItemBinding binding;

        public static UpsCalculatorItemBinding getBinding(UpsViewHolder holder) {
            return holder.binding;
        }

        public UpsViewHolder(View itemView) {
            super(itemView);
            // The binding is made once per holder and reached through getBinding on each bind.
            this.binding = UpsCalculatorItemBinding.bind(itemView);
        }

    }

}
