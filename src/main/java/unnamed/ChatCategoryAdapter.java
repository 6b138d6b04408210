/*
 * Shows chat categories in a RecyclerView, one item_chat_list row per category, and reports taps
 * to a CategoryClickListener. The adapter-wide viewType picks a layout mode. Mode 1 centres every
 * row's content and hides both indicators. Any other mode shows the normal indicator, except on a
 * last row whose name equals R.string.choose_other, which gets the other indicator,
 * R.color.color_ff8217 text and centred content. onBindViewHolder and onCategoryClicked test that
 * last-row condition the same way, so the row styled as the other entry is the one that triggers
 * onOtherSelected.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.ChatFirstCategory;
import com.calravex.cloud.R;

import java.util.List;

public class ChatCategoryAdapter extends RecyclerView.Adapter<ChatCategoryAdapter.ChatCategoryViewHolder> {
    public final Context context;
    public final List<ChatFirstCategory> categories;
    /**
     * Must be set through setListener before any row is tapped, since onCategoryClicked calls it
     * directly.
     */
    public CategoryClickListener listener;

    /**
     * Fixed for the adapter's lifetime and applied to every row. It is unrelated to the viewType
     * argument of onCreateViewHolder, which shadows it there.
     */
    public final int viewType;

    public ChatCategoryAdapter(Context context, List<ChatFirstCategory> categories,int viewType) {
        this.context = context;
        this.categories = categories;
        this.viewType=viewType;
    }

    public void setListener(CategoryClickListener listener) {
        this.listener = listener;
    }

    public interface CategoryClickListener {
        void onCategorySelected(ChatFirstCategory chatFirstCategory);

        void onOtherSelected(ChatFirstCategory chatFirstCategory);
    }

    @Override
    public void onBindViewHolder(ChatCategoryViewHolder holder,  @SuppressLint("RecyclerView") int position) {
        ChatFirstCategory chatFirstCategory = categories.get(position);
        if (!TextUtils.isEmpty(chatFirstCategory.getCategoryName())){
            ChatCategoryViewHolder.getBinding(holder).tvCategoryName.setText(chatFirstCategory.getCategoryName());
        }

        // Both branches set visibility because holders are recycled: only the final position hides
        // its divider, and a reused holder must get it back.
        if (position==categories.size()-1){
            ChatCategoryViewHolder.getBinding(holder).divider.setVisibility(View.GONE);
        }else {
            ChatCategoryViewHolder.getBinding(holder).divider.setVisibility(View.VISIBLE);
        }
        if (viewType==TYPE_LEVEL_1){
            ChatCategoryViewHolder.getBinding(holder).normalIndicator.setVisibility(View.GONE);
            ChatCategoryViewHolder.getBinding(holder).otherIndicator.setVisibility(View.GONE);
            ChatCategoryViewHolder.getBinding(holder).tvCategoryName.setTextColor(context.getColor(R.color.black));
            // The content view is detached and re-added with new RelativeLayout params of -2 by -2
            // (WRAP_CONTENT) plus CENTER_HORIZONTAL, which centres it in the container.
            ChatCategoryViewHolder.getBinding(holder).itemContainer.removeView(ChatCategoryViewHolder.getBinding(holder).content);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            ChatCategoryViewHolder.getBinding(holder).itemContainer.addView(ChatCategoryViewHolder.getBinding(holder).content, params);
        }else {
            // The divider becomes 1 px tall with WRAP_CONTENT width and 15 dp side margins
            // converted through dpToPx.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            int margin = dpToPx(15);
            params.setMargins(margin, 0, margin, 0);
            ChatCategoryViewHolder.getBinding(holder).divider.setLayoutParams(params);
            // A row counts as the other entry only when its name matches the localized
            // choose_other string and it is last. A matching name at another position is styled as
            // a normal row.
            if (chatFirstCategory.getCategoryName().equals(context.getString(R.string.choose_other))&&position==categories.size()-1){
                ChatCategoryViewHolder.getBinding(holder).otherIndicator.setVisibility(View.VISIBLE);
                ChatCategoryViewHolder.getBinding(holder).itemContainer.removeView(ChatCategoryViewHolder.getBinding(holder).content);
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(-2, -2);
                params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ChatCategoryViewHolder.getBinding(holder).itemContainer.addView(ChatCategoryViewHolder.getBinding(holder).content, params1);
                ChatCategoryViewHolder.getBinding(holder).normalIndicator.setVisibility(View.GONE);
                ChatCategoryViewHolder.getBinding(holder).tvCategoryName.setTextColor(context.getColor(R.color.color_ff8217));
            }else {
                ChatCategoryViewHolder.getBinding(holder).otherIndicator.setVisibility(View.GONE);
                ChatCategoryViewHolder.getBinding(holder).normalIndicator.setVisibility(View.VISIBLE);
                // Restores the params saved when the holder was created, undoing the centred
                // params a recycled holder may carry from the other-entry or mode-1 branch.
                ChatCategoryViewHolder.getBinding(holder).content.setLayoutParams(holder.contentParams);
                ChatCategoryViewHolder.getBinding(holder).tvCategoryName.setTextColor(context.getColor(R.color.black));
            }
        }

        // The lambda captures this bind's category and position, and onCategoryClicked uses that
        // position for its last-row test.
        ChatCategoryViewHolder.getBinding(holder).itemContainer.setOnClickListener(view -> onCategoryClicked(chatFirstCategory,position, view));
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 15 dp at density
     * 2.625 gives 39.375 + 0.5 = 39.875, which becomes 39 px.
     */
    public int dpToPx( float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private static final int TYPE_LEVEL_1 = 1;

    private void onCategoryClicked(ChatFirstCategory chatFirstCategory,int position, View view) {
        // Uses the same condition as onBindViewHolder, so only the last row named choose_other
        // goes to onOtherSelected. Every other tap goes to onCategorySelected.
        if (chatFirstCategory.getCategoryName().equals(context.getString(R.string.choose_other))&&position==categories.size()-1){
            LogUtils.log("---chatFirstCategory.getId()---:"+chatFirstCategory.getId());
                listener.onOtherSelected(chatFirstCategory);
        }else {
            listener.onCategorySelected(chatFirstCategory);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public ChatCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView without adding it, which the RecyclerView does itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list,parent,false);
        return new ChatCategoryViewHolder(view);
    }

    public static class ChatCategoryViewHolder extends RecyclerView.ViewHolder {
        public  final ItemChatListBinding binding;
        /**
         * Captured once from the freshly inflated layout, before any bind changes it, so it always
         * holds the row's original content params.
         */
        private final ViewGroup.LayoutParams contentParams;
        public ChatCategoryViewHolder(View itemView) {
            super(itemView);
            binding=ItemChatListBinding.bind(itemView);
            contentParams=binding.content.getLayoutParams();
        }
        public static ItemChatListBinding getBinding(ChatCategoryViewHolder holder) {
                return  holder.binding;
        }
    }
}
