/*
 * Binds a list of strings to editable rows in a RecyclerView and writes each edit back into that
 * same list. Binding fills a row's EditText from the list, then attaches a fresh TextWatcher whose
 * afterTextChanged replaces the string at that row's position and passes the whole list to the
 * ListChangeListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

import java.util.List;

public class EditTextListAdapter extends RecyclerView.Adapter<EditTextListAdapter.EditViewHolder> {

    public Context context;
    /**
     * Dataset of strings edited in this RecyclerView
     */
    public final List<String> items;
    public ListChangeListener listener;

    /**
     * Constructor setting the context and dataset.
     *
     * @param context The activity context.
     * @param dataset The list of strings to edit.
     */
    public EditTextListAdapter(Context context, List<String> dataset) {
        this.context = context;
        items = dataset;
    }

    @Override
    public int getItemCount() {
        // A null dataset shows zero rows.
        return (items == null ? 0 : items.size());
    }

    @Override
    public void onBindViewHolder(final EditViewHolder holder, final @SuppressLint("RecyclerView") int position) {
        // TextUtils.isEmpty is true for null or "", so such items leave the EditText's current
        // text as it is.
        if (!TextUtils.isEmpty(items.get(position)))
            holder.getBinding().editText.setText(items.get(position));
        // The old watcher is removed before a new one is added, so a reused holder does not keep
        // writing into its previous position; setText above runs before any watcher is attached,
        // so filling the row neither writes back nor calls the listener.
        if (holder.watcher != null)
            holder.getBinding().editText.removeTextChangedListener(holder.watcher);
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                items.set(position, s.toString());
                // listener must be set through setListener before the first edit reaches here.
                listener.onListChanged(items);
            }
        };
        holder.getBinding().editText.addTextChangedListener(holder.watcher);

    }


    /**
     * ViewHolder holding the binding of one edit row.
     */
    public class EditViewHolder extends RecyclerView.ViewHolder {
        private final ItemEditViewBinding binding;
        private TextWatcher watcher;

        public EditViewHolder(View v) {
            super(v);
            binding = ItemEditViewBinding.bind(v);
        }

        public ItemEditViewBinding getBinding() {
            return binding;
        }
    }


    @Override
    public EditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_edit_view, parent, false);
        return new EditViewHolder(v);
    }

    public void setListener(ListChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position it was created for.
        return position;
    }

    public interface ListChangeListener {
        void onListChanged(List<String> list);
    }
}
