/*
 * Orders media folders and media items in place with comparators used by Collections.sort. Folders
 * with data sort by item count, largest first, and folders without data go last. Media items sort
 * by date added, newest first.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Collections;
import java.util.List;

public class MediaSorter {

    public static int compareFolders(LocalMediaFolder a, LocalMediaFolder b) {

        // Folders with a null c() sort after the others; two such folders compare equal, and
        // the stable sort keeps their order.
        if ((a.getData() == null) != (b.getData() == null)) {
            return a.getData() == null ? 1 : -1;
        }
        // Descending by count: arguments are swapped in Integer.compare. With totals a=5 and b=9,
        // compare(9, 5) is positive, so the 9-item folder comes first.
        if (a.getData() != null && b.getData() != null) {
            int order = a.getFolderTotalNum();
            return Integer.compare(b.getFolderTotalNum(), order);
        }

        return 0;
    }

    public static int compareMedia(LocalMedia a, LocalMedia b) {

        // Arguments are swapped here as well, so a later date-added time sorts earlier.
        long timeA = a.getDateAddedTime();
        return Long.compare(b.getDateAddedTime(), timeA);
    }

    public static void sortFolders(List<LocalMediaFolder> folders) {

        // Collections.sort is stable, so folders whose comparison returns 0 keep their input
        // order.
        Collections.sort(folders, MediaSorter::compareFolders);
    }

    public static void sortMedia(List<LocalMedia> media) {

        Collections.sort(media, MediaSorter::compareMedia);
    }
}
