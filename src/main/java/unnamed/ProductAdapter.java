/*
 * Lists products in a RecyclerView and forwards row interactions to a ProductClickListener. In
 * normal mode each row shows add, reduce and a quantity field whose committed value is reported
 * through onKeyboardEnter; in select mode the add icon becomes a check mark whose state comes from
 * selectedMap, keyed by adapter position. setSelectMode and resetSelection rebuild selectedMap and
 * redraw every row, and markSelected sets entries by matching product ids. The listener must be
 * set before rows are bound and tapped, since the handlers call it without a null check.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AtUseProductBean;
import com.calravex.cloud.R;

import java.util.HashMap;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    /**
     * Used for Glide, toasts and the keyboard helper, which casts it to Activity, so it must be an
     * Activity.
     */
    public final Context context;
    public final List<AtUseProductBean> products;
    public   int maxCount=0;
    // 选择模式
    public boolean selectMode = false;
    //自定义点击事件监听器
    public  ProductClickListener listener;
    //用于保存 RecyclerView 中每个商品项（item）的选择状态
    public HashMap<Integer,Boolean> selectedMap;
    public  boolean  enabled=true;
    public ProductAdapter( Context context,List<AtUseProductBean> products) {
        this.context = context;
        this.products = products;

    }
    public static Context getContext(ProductAdapter adapter) {
        return adapter.context;
    }
    public   interface ProductClickListener {
        void onItemClick(int position);
        void addClick(ProductViewHolder holder, int position);
        void reduceClick(ProductViewHolder holder, int position);
        void onKeyboardEnter(EditText numberEdit, int position);


    }
    /**
     * Holds the generated binding plus direct references to the quantity field and the reduce
     * button; numWatcher remembers the watcher added at the last bind so that it can be removed on
     * rebind.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ItemProductBinding  binding;
    public   EditText numberEdit;
    public ImageView reduceButton;
    private TextWatcher numWatcher;

    public ProductViewHolder(@NonNull View itemView) {
        super(itemView);

        binding  = ItemProductBinding.bind(itemView);
        numberEdit = itemView.findViewById(R.id.numET);

        reduceButton = itemView.findViewById(R.id.reduce);

    }
}


    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_layout, parent, false);

        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder,@SuppressLint("RecyclerView") int position) {
        // Binding reads the product at this position, and the listeners below capture that
        // position, so rows must be rebound after the list changes for taps to report the right
        // index.
        AtUseProductBean product = products.get(position);
        holder.binding.numEdit.setGravity(Gravity.CENTER);
        // Hot and new badges are applied in turn, so a product flagged as both shows the new
        // badge; with both flags at 0 the badge is hidden.
        if(product.getIsHot()==1){
            holder.binding.badgeImage.setVisibility(View.VISIBLE);
            holder.binding.badgeImage.setImageResource(R.mipmap.hot_pro);
        }
        if(product.getIsNew()==1){
            holder.binding.badgeImage.setVisibility(View.VISIBLE);
            holder.binding.badgeImage.setImageResource(R.mipmap.new_pro);
        }
        if(product.getIsHot()==0&&product.getIsNew()==0){
            holder.binding.badgeImage.setVisibility(View.GONE);
        }
        // An empty preview, name or tag leaves the row's current image or text as it is.
        if (!TextUtils.isEmpty(product.getPreview()))
            com.bumptech.glide.Glide.with(context).load(product.getPreview())
                    .placeholder(R.mipmap.product_bg)
                    .error(R.mipmap.product_bg)
                    .into(holder.binding.previewImage);
        if (!TextUtils.isEmpty(product.getProductName())) holder.binding.nameText.setText(product.getProductName());
        // Tag separators become bars, so "a,b" shows as "a | b".
        if (!TextUtils.isEmpty(product.getTag())) holder.binding.tagText.setText(product.getTag().replaceAll(",", " | "));
        // A quantity of 0 or less hides both the reduce control and the quantity field; num 2
        // shows them with the text 2.
        holder.binding.reduceView.setVisibility(product.getNum()<=0?View.GONE:View.VISIBLE);
        holder.numberEdit.setVisibility(product.getNum()<=0?View.GONE:View.VISIBLE);
        holder.numberEdit.setText(product.getNum()+"");
        // Select mode hides the quantity controls whatever num is and shows the check drawable;
        // selectedMap must hold an entry for this position, which setSelectMode or resetSelection
        // provides.
        if(selectMode){
           holder.binding.reduceView.setVisibility(View.GONE);
            holder.binding.numEdit.setVisibility(View.GONE);
            holder.binding.addImage.setImageResource(R.drawable.product_check_select);
            holder.binding.addImage.setSelected(selectedMap.get(position));
            holder.itemView.setOnClickListener((v) -> listener.onItemClick(position));
            holder.binding.addImage.setOnClickListener(view -> {
                onCheckClick(position,view);
            });
        }else{
            holder.binding.addImage.setImageResource(R.mipmap.add_pro);
            holder.itemView.setOnClickListener((v) -> onItemClick2(position,v));
            holder.binding.addImage.setOnClickListener(view -> {
                onAddClick(holder, position,view);
            });
            holder.binding.reduceView.setOnClickListener(view -> {
                onReduceClick(holder,position,view);
            });
            holder.binding.numEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                return onNumberEditorAction(holder,position,textView,actionId,keyEvent);
            });
            // Removes the watcher from the previous bind, so recycled rows do not collect several
            // watchers.
            if (holder.numWatcher != null) holder.binding.numEdit.removeTextChangedListener(holder.numWatcher);
            holder.numWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Keeps the cursor at the end of the quantity text while the user types.
                    holder.numberEdit.setSelection(holder.numberEdit.getText().length());

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Caps the quantity at three characters: typing 1234 shows a toast and cuts
                    // the text to 123, and the change that follows stays within the limit, so it
                    // does not loop.
                    if(editable.length()>3){
                        ToastUtils.showToast(getContext(ProductAdapter.this),  "The length of the text cannot exceed 3");
                       holder.binding.numEdit.setText(editable.toString().substring(0,3));
                       holder.binding.numEdit.setSelection(holder.binding.numEdit.length());
                    }
                }
            };
            holder.binding.numEdit.addTextChangedListener(holder.numWatcher);
            // Registers a listener each time a normal-mode row binds; when the keyboard hides, the
            // row root takes focus, drawing focus away from the quantity field so its lost-focus
            // handler commits the number.
            KeyboardVisibilityHelper.setKeyboardListener((Activity)context, new KeyboardVisibilityHelper.KeyboardListener() {
                @Override
                public void keyBoardShow(int height) {

                }
                //软键盘隐藏时的监听
                @Override
                public void keyBoardHide(int height) {
                    //隐藏后设置空布局可以获取焦点
                    holder.binding.getRoot().setFocusable(true);
                    //设置空布局可以触摸
                    holder.binding.getRoot().setFocusableInTouchMode(true);
                    //软键盘隐藏时设置空布局获取焦点
                    holder.binding.getRoot().requestFocus();
                }
            });
           holder.binding.numEdit.setOnFocusChangeListener((view, hasFocus) -> {
                    onNumberFocusChange(holder,position,view,hasFocus);
            });
            // Any touch on the row moves focus to the root in the same way, and returning false
            // lets the touch reach the row's click handling.
            holder.binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //隐藏后设置空布局可以获取焦点
                    holder.binding.getRoot().setFocusable(true);
                    //设置空布局可以触摸
                    holder.binding.getRoot().setFocusableInTouchMode(true);
                    //软键盘隐藏时设置空布局获取焦点
                    holder.binding.getRoot().requestFocus();
                    return false;
                }
            });
        }
    }
    private void onItemClick2(int p,View v){
        listener.onItemClick(p);
    }
    private void onCheckClick(int p,View v){
        listener.onItemClick(p);
    }
    /**
     * After the listener updates the quantity, the cursor is moved to the end of the field.
     */
    private void onAddClick(ProductViewHolder holder, int position,View v){
        listener.addClick(holder, position);
        holder.binding.numEdit.setSelection( holder.binding.numEdit.length());
    }

    private void onReduceClick(ProductViewHolder holder, int position,View view){
        listener.reduceClick(holder,position);

    }

    // 处理数量编辑完成事件
    private boolean onNumberEditorAction(ProductViewHolder holder, int position,TextView textView, int actionId, KeyEvent keyEvent) {
        // Acts on the Done action or an Enter key: empty text counts as 0, text that is not a
        // number returns without reporting, and a value like 007 is rewritten as 7 before
        // onKeyboardEnter.
        if (actionId == EditorInfo.IME_ACTION_DONE ||
                (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            holder.numberEdit.clearFocus();
            int number=0;
            if(android.text.TextUtils.isEmpty(holder.numberEdit.getText().toString())){
                number=0;
            }else{
                try {
                    number  =Integer.valueOf(holder.numberEdit.getText().toString());
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            holder.numberEdit.setText(number+"");
            listener.onKeyboardEnter(holder.numberEdit, position);
            // Every path returns false, so the event is not marked as consumed.
            return false;
        }
        return false;
    }

    // 处理数量编辑框失去焦点事件
    private void onNumberFocusChange(ProductViewHolder holder, int position,View view, boolean hasFocus) {
        // Acts only on losing focus. Empty text becomes 0 silently, and a typed 0 shows a toast.
        // Both are still reported; text that is no number is ignored.
        if(hasFocus)return ;
        int number=0;
        if(android.text.TextUtils.isEmpty(holder.numberEdit.getText().toString())){
            number=0;
        }else{
            try {
                number  =Integer.valueOf(holder.numberEdit.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            if (number==0){
                ToastUtils.showToast(context,  "The value cannot be 0");
            }
        }
        // Rewrites the text in normalized form, so 05 becomes 5 before the listener is told.
        holder.numberEdit.setText(number+"");
        listener.onKeyboardEnter(holder.binding.numEdit, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (products == null) ? 0 : products.size();
    }
    /**
     * 重置所有商品项的选择状态
     */
    @SuppressLint("NotifyDataSetChanged")
    public void resetSelection() {
        // Builds a fresh map with one false entry per current product index; notifyDataSetChanged
        // then rebinds every row.
        selectedMap = new HashMap<>();
        for (int i = 0; i < products.size(); i++) {
            selectedMap.put(i,false);
        }
        notifyDataSetChanged();
    }
    public void setListener(  ProductClickListener callBack) {
        this.listener=callBack;
    }
    /**
     * Changing mode in either direction clears all selections.
     */
    public void setSelectMode(boolean enable){
        this.selectMode=enable;
        resetSelection();
    }
    @SuppressLint("NotifyDataSetChanged")
    public void markSelected(List<AtUseProductBean> allList,List<AtUseProductBean> selectList ){
        // Compares every pair by id, so the indices set to true are positions in allList, which
        // line up with rows only when allList has the same order as products; unmatched entries
        // keep their value, and selectedMap must already exist.
        for (int i = 0; i <allList.size() ; i++) {
            for (int j = 0; j <selectList.size() ; j++) {
                if(allList.get(i).getId()==selectList.get(j).getId())
                    selectedMap.put(i,true);
            }
        }
        notifyDataSetChanged();

    }
}
