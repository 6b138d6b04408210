package unnamed;

import android.content.Context;

/**
 * Builds the tile data for a refresh event using the given context.
 */
public interface ViewCreator {

    /**
     * 创建view
     */
    TileData create(Context context, RefreshEvent event);
}
