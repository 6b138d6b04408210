package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Tags of one product filter group, each a filter value.
 */
public class FilterTagAdapter extends TagAdapter<String> {

    public FilterTagAdapter(Context context, List<String> values) {
        super(context, values);
    }
}
