/*
 * Shows each option of a multi-select question as a row with a check area and a numbered label.
 * The selection lives in each option's ans_state field, so the data, not the rows, holds it. A tap
 * flips that field, rebinds the row and passes the question index, the row and the same mutated
 * list to the listener.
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
 * Options of a type 4 question on the exam page: each tap toggles that option (ans_state 0/1) and
 * hands the whole option list to the listener, which decides whether the question is answered.
 */
public class ExamPaperMultiAdapter extends RecyclerView.Adapter<ExamPaperMultiAdapter.OptionViewHolder> {

    public Context context;
    /** The question's position, handed back unchanged with every click. */
    public int answerType;
    public List<PaperBean.OptionsBean> options;
    /**
     * May stay null; taps still toggle the option then, but no one is told.
     */
    public OnOptionClickListener listener;

    public interface OnOptionClickListener {
        void onOptionClick(int answerType, int position, List<PaperBean.OptionsBean> options);
    }

    public ExamPaperMultiAdapter(Context context, int answerType, List<PaperBean.OptionsBean> options) {
        this.context = context;
        this.answerType = answerType;
        this.options = options;
    }

    public void setOptionClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows rather than failing.
        return options == null ? 0 : options.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OptionViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PaperBean.OptionsBean optionBean = options.get(position);
        // The number shown is the serial number plus one, so serial "0" is formatted from 1,
        // followed by ". " and the title; a non-numeric serial throws NumberFormatException here.
        holder.contentView.setText(NumberFormatter.format(Integer.parseInt(optionBean.getSerialNumber()) + 1) + ". " + optionBean.getTitle());
        // Any non-zero ans_state counts as chosen, and this one flag drives both the selected
        // state and the text color.
        boolean chosen = optionBean.ans_state != 0;
        holder.checkButton.setSelected(chosen);
        holder.contentView.setTextColor(Color.parseColor(chosen ? "#FF8217" : "#333333"));
        holder.checkButton.setOnClickListener(v -> {
            // Flips 0 to 1 and any other value to 0, writing straight into the shared list entry
            // the listener will read.
            optionBean.ans_state = optionBean.ans_state == 0 ? 1 : 0;
            // Rebinding this row refreshes its selected state and color from the new ans_state.
            notifyItemChanged(position);
            if (listener != null) {
                listener.onOptionClick(answerType, position, options);
            }
        });
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_exam_paper_matrix_selections, parent, false));
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;
        public LinearLayout checkButton;

        public OptionViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tvAnswerContent);
            checkButton = itemView.findViewById(R.id.llCheckButton);
        }
    }
}
