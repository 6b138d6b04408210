/*
 * Displays a list of strings as single-text rows inflated from
 * project_comparison_pram_item_layout, one row per entry.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

import java.util.List;

/**
 * One column of the product comparison: a text per parameter row (the parameter names, or one
 * product's values).
 */
public class ComparisonInfoAdapter extends RecyclerView.Adapter<ComparisonInfoAdapter.TextViewHolder> {
    private final Context context;
    /**
     * Kept by reference and must be non-null, since getItemCount calls size on it; null entries
     * are allowed.
     */
    private final List<String> texts;

    public ComparisonInfoAdapter(Context context, List<String> texts) {
        this.context = context;
        this.texts = texts;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, and with
        // attachToRoot false so RecyclerView does the attaching.
        return new TextViewHolder(LayoutInflater.from(context).inflate(R.layout.project_comparison_pram_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        String text = texts.get(position);
        // Null and empty strings both render as --, so a missing value still fills its row; for
        // example, an entry "" shows as --.
        holder.text.setText(text == null || text.isEmpty() ? "--" : text);
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TextViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.param_text);
        }
    }
}
