/*
 * A deprecated contract for loading local media through listeners rather than return values. The
 * methods cover paged item queries for one bucket id, the same queries with an added type filter,
 * the list of all folders, and a folder-level media query.
 */
package unnamed;

import com.luck.picture.lib.interfaces.OnQueryAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryAllAlbumListener;
import com.luck.picture.lib.interfaces.OnQueryDataResultListener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

@Deprecated
public interface LocalMediaLoader {

    void loadPage(@NonNull Context context, long bucketId, int page, int pageSize,
                  @NonNull OnQueryDataResultListener<LocalMedia> call);

    /**
     * Takes the same paging arguments as loadPage plus a type value that narrows the query.
     */
    void loadPageByType(@NonNull Context context, long bucketId, int type, int page, int pageSize,
                        @NonNull OnQueryDataResultListener<LocalMedia> call);

    void loadFolders(@NonNull Context context, @NonNull OnQueryAllAlbumListener<LocalMediaFolder> call);

    void loadFolderMedia(@NonNull Context context, @NonNull OnQueryAlbumListener<LocalMediaFolder> call);

}
