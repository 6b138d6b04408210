/*
 * Lists one question's answer options: each row shows the option title and marks it selected, with
 * orange text, when ans_states is non-zero. A tap on a row's check button forwards the category
 * id, the row position and the adapter's own list to the registered listener. The adapter itself
 * never changes a state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.OptionContentBean;
import com.calravex.cloud.R;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {
    public final List<OptionContentBean> options;
    public Context context;
    public int categoryId;
    /**
     * Optional; clicks do nothing while it is null.
     */
    public OnOptionSelectedListener listener;
    public OptionAdapter(Context context, int categoryId, List<OptionContentBean> options) {
        this.context = context;
        this.categoryId=categoryId;
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OptionViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        OptionContentBean option = options.get(i);
        holder.answerContent.setText(option.getTitle());
        // Only 0 means unselected; any other value, such as 1 or 2, selects the row.
        if (option.getAns_states() == 0) {
            holder.checkButton.setSelected(false);
            holder.answerContent.setTextColor(Color.parseColor("#333333"));
        }else{
            holder.checkButton.setSelected(true);
            holder.answerContent.setTextColor(Color.parseColor("#FF8217"));
        }
        holder.checkButton.setOnClickListener(null);
        //实现数据的传递
        holder.checkButton.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the position captured at bind time and the same list instance the adapter
                // displays.
                listener.onOptionSelected(categoryId,i,options);
            }
        });
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context, not the parent's.
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exam_paper_matrix_selections, parent, false));
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        public TextView answerContent;
        public LinearLayout checkButton;
        public OptionViewHolder(View itemView) {
            super(itemView);
            answerContent=itemView.findViewById(R.id.tvAnswerContent);
            checkButton=itemView.findViewById(R.id.llCheckButton);
        }
    }
    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }
    public interface OnOptionSelectedListener {
        /**
         * matrixId receives the adapter's categoryId.
         */
        void onOptionSelected(int matrixId,int optionPosition, List<OptionContentBean> options);
    }
}
