package unnamed;

import android.view.View;

/**
 * Click on one row of a list: the clicked view and its adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
