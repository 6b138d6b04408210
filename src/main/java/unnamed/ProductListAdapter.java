/*
 * Shows a RecyclerView list of UPS transmission equipment beans and turns row clicks into calls on
 * a ProductActionListener. mode, set at construction, chooses a selectable list (0) with a yellow
 * or white select toggle, or a list with a delete control (1); both show a count with add and
 * reduce icons. Each bind reads the row's look from its bean. Selection is the only state the
 * adapter writes back to a bean, while delete, add and reduce send only the bean's id to the
 * listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.UpsTransmissionEquipmentBean;
import com.calravex.cloud.R;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {
    public final List<UpsTransmissionEquipmentBean> products;
    public final Context context;
    /**
     * Only 0 and 1 are handled in onBindViewHolder; any other value leaves the delete and optional
     * views as they were and adds no select listener.
     */
    public int mode;//  0: 无删除 ；1：有删除

    /**
     * Every click handler calls this without a null check, so setListener has to run before the
     * first click.
     */
    public ProductActionListener listener;

    public void setListener(ProductActionListener listener) {
        this.listener = listener;
    }

    public ProductListAdapter(Context context, List<UpsTransmissionEquipmentBean> products,int mode) {
        this.context = context;
        this.products = products;
        this.mode=mode;
    }

    /**
     * Flips the bean's select flag and repaints this row's toggle at once, with no adapter
     * notification, then reports the bean so the listener can track the selection.
     */
    private void toggleSelect(UpsTransmissionEquipmentBean product, ProductViewHolder holder, View v) {
        if (product.isSelect()) {

            product.setSelect(false);
            holder.getBinding().selectView.setBackgroundResource(R.drawable.button_shape_white12);

        } else {
            product.setSelect(true);
            holder.getBinding().selectView.setBackgroundResource(R.drawable.button_shape_round_yellow_12);

        }

        listener.selectProduct(product);


    }

    /**
     * Delete, add and reduce only pass the id upward; the adapter changes neither the list nor the
     * count, so a row shows a new number only after its bean is updated and rebound.
     */
    private void onDelete( UpsTransmissionEquipmentBean product, View v) {
        listener.deleteSelectProduct(product.getId());

    }

    private void onAdd( UpsTransmissionEquipmentBean currentData, View v) {
        listener.addSelectProduct(currentData.getId());

    }
    private void onReduce( UpsTransmissionEquipmentBean currentData, View v) {

        listener.reduceSelectProduct(currentData.getId());

    }



    @Override
    public int getItemCount() {
        // A null list counts as an empty list.
        return products == null ? 0 : products.size();
    }


    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, @SuppressLint("RecyclerView") int position) {


        UpsTransmissionEquipmentBean currentData = products.get(position);

        if (mode==0){
            holder.getBinding().deleteView.setVisibility(View.GONE);
            holder.getBinding().optionalView.setVisibility(View.GONE);
        }else if (mode==1){
            holder.getBinding().deleteView.setVisibility(View.VISIBLE);
            // In mode 1, a product whose type equals 4G Router hides the optional view;
            // getProductType must not return null here.
            if (currentData.getProductType().equals("4G Router")){
                holder.getBinding().optionalView.setVisibility(View.GONE);
            }else {
                holder.getBinding().optionalView.setVisibility(View.VISIBLE);
            }
        }


        // isNew is checked after isHot, so a bean flagged both shows the new badge; the badge is
        // hidden only when both flags are exactly 0.
        if (currentData.getIsHot() == 1) {
            holder.getBinding().badgeImage.setVisibility(View.VISIBLE);
            holder.getBinding().badgeImage.setImageResource(R.mipmap.hot_pro);
        }
        if (currentData.getIsNew() == 1) {
            holder.getBinding().badgeImage.setVisibility(View.VISIBLE);
            holder.getBinding().badgeImage.setImageResource(R.mipmap.new_pro);
        }

        if (currentData.getIsHot() == 0 && currentData.getIsNew() == 0) {
            holder.getBinding().badgeImage.setVisibility(View.GONE);
        }


        // An empty preview skips loading and shows the default product image.
        if (!TextUtils.isEmpty(currentData.getPreview())) {
            com.bumptech.glide.Glide.with(context).load(
                            currentData.getPreview()
                    ).placeholder(R.mipmap.product_bg).error(R.mipmap.product_bg)
                    .into(holder.getBinding().productImage);
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so an older
            // image cannot replace the default one afterwards.
            com.bumptech.glide.Glide.with(context).clear(holder.getBinding().productImage);
            holder.getBinding().productImage.setImageResource(R.mipmap.product_bg);
        }


        // If name and model are both empty, the text is cleared.
        if (!TextUtils.isEmpty(currentData.getProductName())) {
            holder.getBinding().nameText.setText(currentData.getProductName());
        }else if (!TextUtils.isEmpty(currentData.getProductModel())) {
            holder.getBinding().nameText.setText(currentData.getProductModel());
        } else {
            holder.getBinding().nameText.setText("");
        }


        if (!TextUtils.isEmpty(currentData.getTag())) {
            // Commas in the tag become separators, e.g. "UPS,Lithium" shows as "UPS | Lithium".
            holder.getBinding().tagText.setText(currentData.getTag().replaceAll(",", " | "));
        } else {
            holder.getBinding().tagText.setText("");
        }

        if (mode==0){
            if (currentData.isSelect()) {
                holder.getBinding().selectView.setBackgroundResource(R.drawable.button_shape_round_yellow_12);
            } else {
                holder.getBinding().selectView.setBackgroundResource(R.drawable.button_shape_white12);
            }

            // The lambda captures this position's bean, so each rebind replaces it with the new
            // row's bean; selection is wired up only in mode 0.
            holder.getBinding().selectView.setOnClickListener(v -> {

                toggleSelect(currentData, holder, v);

            });
        }


        holder.getBinding().deleteView.setOnClickListener(v -> {

            onDelete( currentData, v);

        });



        // Appending an empty string turns the int count into text, since setText with a bare int
        // would be read as a string resource ID.
        holder.getBinding().numberText.setText(currentData.getNumber() + "");
        // A zero count or the overload flag only greys out the reduce or add icon; their click
        // handlers still fire, so the listener has to enforce the limits.
        if (currentData.getNumber() == 0) {
            holder.getBinding().reduceImage.setImageResource(R.mipmap.reduce_gray);
        } else {
            holder.getBinding().reduceImage.setImageResource(R.mipmap.reduce);

        }

        if (currentData.isOverload()) {
            holder.getBinding().addImage.setImageResource(R.mipmap.add_gray);
        } else {
            holder.getBinding().addImage.setImageResource(R.mipmap.add_pro);

        }


        holder.getBinding().addImage.setOnClickListener(v -> {

            onAdd( currentData, v);

        });
        holder.getBinding().reduceImage.setOnClickListener(v -> {

            onReduce( currentData, v);

        });

    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_products_layout, parent, false);
        return new ProductViewHolder(view);
    }


    public interface ProductActionListener{
        void selectProduct(UpsTransmissionEquipmentBean bean);

        void deleteSelectProduct(int id);

        void addSelectProduct(int id);

        void reduceSelectProduct(int id);
    }

    /**
     * Binds the item layout once per holder, so onBindViewHolder reuses the found views instead of
     * searching on every bind.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ItemProductsLayoutBinding binding;
        public ImageView deleteImage;



        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemProductsLayoutBinding.bind(itemView);
            deleteImage = itemView.findViewById(R.id.im_delete);
        }
        public ItemProductsLayoutBinding getBinding(){
            return binding;
        }
    }
}
