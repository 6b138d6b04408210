package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.content.Context;

/**
 * Builds the tile data for a refresh layout using the given context.
 */
public interface ViewCreator {

    /**
     * 创建view
     */
    RefreshFooter create(Context context, RefreshLayout event);
}
