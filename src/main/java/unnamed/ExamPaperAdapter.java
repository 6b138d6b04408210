/*
 * Shows the answer options of one exam question in a RecyclerView and forwards taps to a listener
 * together with the answerType given at construction. Each row's number and title come from the
 * option bean, and its selected look follows ans_state. The adapter never changes that state, so
 * whoever updates it must notify the adapter to redraw.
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

import com.calravex.bean.PaperBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * 试卷界面答案内容展示
 */
public class ExamPaperAdapter extends RecyclerView.Adapter<ExamPaperAdapter.OptionViewHolder> {

    public Context context;
    public int answerType;
    /**
     * Read directly in getItemCount and onBindViewHolder, so it must be non-null, and changes to
     * it show only after a notify call.
     */
    public List<PaperBean.OptionsBean> options;

    public interface OnOptionClickListener {
        void onOptionClick(int answerType, int position, PaperBean.OptionsBean optionBean);
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    public OnOptionClickListener listener;

    public ExamPaperAdapter(Context context, int answerType, List<PaperBean.OptionsBean> options) {
        this.context = context;
        this.answerType = answerType;
        this.options = options;
    }


    /**
     * 设置选项点击事件
     */
    public void setOptionClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OptionViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PaperBean.OptionsBean optionBean = this.options.get(position);
        // serialNumber must be a numeric string or Integer.parseInt throws; it is zero-based, so
        // "0" is passed to NumberFormatter.format as 1, followed by ". " and the title.
        holder.contentView.setText(NumberFormatter.format(Integer.parseInt(optionBean.getSerialNumber())+1)+". "+optionBean.getTitle());
        LogUtils.log(optionBean.getId()+"--------position----------:"+optionBean.ans_state);
        // Zero means unanswered, and the row is drawn unselected with the plain text colour; any
        // other value selects the row and switches to the highlight colour.
        if (optionBean.ans_state==0){
            holder.checkButton.setSelected(false);
            holder.contentView.setTextColor(Color.parseColor("#333333"));
        }else {
            holder.checkButton.setSelected(true);
            holder.contentView.setTextColor(Color.parseColor("#FF8217"));
        }

        holder.checkButton.setOnClickListener(null);
        // The lambda keeps the bind-time position and bean, and these are what the listener
        // receives.
        holder.checkButton.setOnClickListener(v -> {
            this.handleOptionClick(position, optionBean, v);
        });
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exam_paper_no_answer_layout, parent, false));
    }

    private void handleOptionClick(int position, PaperBean.OptionsBean optionBean, View view) {
        if (this.listener != null) {
            this.listener.onOptionClick(this.answerType, position, optionBean);
        }
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;
        public LinearLayout checkButton;

        public OptionViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tvAnswerContent);
            checkButton = itemView.findViewById(R.id.llCheckButton);
        }
    }
}
