package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;

/**
 * Hands a file to the system download manager, which saves it under a public folder and shows
 * progress in the notification bar.
 */
public class FileDownloader {

    /**
     * @param directoryType a public folder such as Environment.DIRECTORY_DOWNLOADS
     * @return the download id, or -1 when the URL is not a web URL
     */
    public static long download(Context context, String url, String directoryType) {
        if (!URLUtil.isNetworkUrl(url)) {
            return -1;
        }
        String fileName = URLUtil.guessFileName(url, null, null);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(directoryType, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
