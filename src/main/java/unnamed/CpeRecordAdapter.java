/*
 * Adapter that lists record beans as rows showing result, band, CPE, d2 and height values with an
 * "m" suffix, plus the creation time. Each row stores its bean as a tag, so the one click listener
 * shared by all rows can read which record was tapped from the view it receives.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.CpeRecordListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.util.List;

public class CpeRecordAdapter extends RecyclerView.Adapter<CpeRecordAdapter.CpeViewHolder> {

    public Context context;
    public List<CpeRecordListBean> records;
    public View.OnClickListener onItemClickListener;

    public CpeRecordAdapter(Context context,List<CpeRecordListBean> records, View.OnClickListener onItemClickListener){
        this.context  = context;
        this.records = records;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public CpeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view   = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cpe_record_layout, viewGroup,false);
        return new CpeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return null == records ? 0: records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CpeViewHolder holder, int position) {
       CpeRecordListBean record =  records.get(position);
        holder.binding.resultText.setText(record.getResult()+"m");
        // A band value of 0 shows 2.4GHz. Any other value shows 5GHz.
        holder.binding.bandText.setText(record.getBandVal() ==0 ? "2.4GHz":"5GHz");
        holder.binding.cpeText.setText(record.getCpe()+"m");
        holder.binding.d2Text.setText(record.getD2()+"m");
        holder.binding.heightText.setText(record.getHeight()+"m");
        holder.binding.createTimeText.setText(DateUtils.isoToDateTime(record.getCreateTime()));
        // The tag is what the shared listener uses to tell rows apart, since the same listener is
        // set on every row.
        holder.binding.recordItem.setTag(record);
        holder.binding.recordItem.setOnClickListener(onItemClickListener);
        // Mirrors the arrow horizontally so it points the other way in right-to-left Arabic
        // layouts.
        if(ConfigServer.IS_ARABIC){
            holder.binding.arrow.setScaleX(-1);
        }
    }

    public class CpeViewHolder extends RecyclerView.ViewHolder {

        public CpeItemBinding binding;

        public CpeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CpeItemBinding.bind(itemView);
        }
    }
}
