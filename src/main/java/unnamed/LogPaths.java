/*
 * Holds shared logging values: a timestamp format, a date fixed when the class loads, and
 * logDirectory. logDirectory stays null until initLogDirectory sets it to Logs under the external
 * files directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogPaths {

   public static SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
 
   public static Date currentDate = new Date();

    public static String getExternalFilesPath(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        return externalFilesDir.getPath();
    }

    public static String logDirectory;


    public static void initLogDirectory(Context context) {
        logDirectory = getExternalFilesPath(context) +"/Logs";
    }

}
