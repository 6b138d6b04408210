package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing helpers for lists.
 */
public class RecyclerViewUtils {

    /**
     * Gives every item the same margins, in pixels.
     */
    public static void setItemSpacing(RecyclerView recyclerView, int left, int top, int right, int bottom) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(left, top, right, bottom);
            }
        });
    }

    /**
     * Pads the list, in pixels, and lets items scroll through the padding.
     */
    public static void setPadding(RecyclerView recyclerView, int left, int top, int right, int bottom) {
        recyclerView.setPadding(left, top, right, bottom);
        recyclerView.setClipToPadding(false);
    }
}
