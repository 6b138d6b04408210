/*
 * Shows a list of ClientBean rows in a RecyclerView. onCreateViewHolder inflates item_clients_list
 * and wraps it in a holder that keeps its view binding, then onBindViewHolder writes the client's
 * band and MAC into that row. Every row shares the one click listener passed in, and each row's
 * position is stored as its tag so the listener can tell which client was tapped.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.ClientBean;
import com.calravex.cloud.R;

import java.util.List;

public class ClientsAdapter extends RecyclerView.Adapter<ClientsAdapter.ClientViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount follows changes to the caller's list, though
     * RecyclerView still needs a notify call to redraw.
     */
    public List<ClientBean> clients;
    public View.OnClickListener itemClickListener;
    public Context context;

    public ClientsAdapter(Context context, List<ClientBean> clients, View.OnClickListener itemClickListener) {
        this.context = context;
        this.clients = clients;
        this.itemClickListener = itemClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ClientsAdapter.ClientViewHolder holder, int position) {
        ClientBean client = clients.get(position);
        // The tag is the position at bind time, so if items move without a rebind, a click reports
        // the old index.
        holder.getBinding().item.setTag(position);
        holder.getBinding().item.setOnClickListener(itemClickListener);
        holder.getBinding().band.setText(client.getBand());
        holder.getBinding().mac.setText(client.getMac());
    }

    @Override
    public int getItemCount() {return clients.size();}

    @NonNull
    @Override
    public ClientsAdapter.ClientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clients_list, parent, false);
        return new ClientsAdapter.ClientViewHolder(view);
    }

    public class ClientViewHolder extends RecyclerView.ViewHolder {
        public ItemClientsListBinding binding;

        public ClientViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemClientsListBinding.bind(itemView);
        }

        public ItemClientsListBinding getBinding() {
            return binding;
        }
    }
}
