/*
 * Lists cable test results, one row per LinestateBean: the port label with its number, the line
 * state text, and the length followed by "m".
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.LinestateBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * One row per tested port: port number, line state and cable length.
 */
public class CableTestAdapter extends RecyclerView.Adapter<CableTestAdapter.ViewHolder> {
    private final Context context;
    private final List<LinestateBean> list;

    public CableTestAdapter(Context context, List<LinestateBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cable_test_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LinestateBean bean = list.get(position);
        // The localized port word, a space and the port number; for example, port 3 shows as the
        // string's text followed by " 3".
        holder.port.setText(context.getString(R.string.port) + " " + bean.getPort());
        holder.state.setText(bean.getState());
        // The length is shown as given with "m" added, so 15 appears as "15m".
        holder.length.setText(bean.getLength() + "m");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads it while it is null.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView port;
        final TextView state;
        final TextView length;

        ViewHolder(View view) {
            super(view);
            port = view.findViewById(R.id.port_number);
            state = view.findViewById(R.id.tv_state);
            length = view.findViewById(R.id.tv_length);
        }
    }
}
