/*
 * Installs one shared handler as the process-wide default for uncaught exceptions, remembering
 * whichever handler was there before. Callers get the instance, call init once a Context is
 * available and set the callback; when a thread dies, uncaughtException turns the throwable into
 * text and runs logging, the file, the callback and the previous handler in that order.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

/**
 * Catches uncaught exceptions: writes the stack trace to a file in the log directory, hands it
 * to the crash callback (which uploads it), then lets the previous handler end the app.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public interface OnCrash {
        void onCrash(String content);
    }

    /**
     * Created lazily by getInstance, which is synchronized so concurrent first calls still get one
     * instance.
     */
    private static CrashHandler instance;

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private OnCrash mOnCrash;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        mContext = context;
        // The check keeps a second init from saving this handler as its own predecessor, which
        // would make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public void setOnCrash(OnCrash onCrash) {
        mOnCrash = onCrash;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        String content = writer.toString();
        LogUtils.log(content);
        saveToFile(content);
        if (mOnCrash != null) {
            // A RuntimeException from the callback is caught so the previous handler is still
            // reached.
            try {
                mOnCrash.onCrash(content);
            } catch (RuntimeException e) {
                LogUtils.log("-----crash report failed-----:" + e);
            }
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void saveToFile(String content) {
        // With no log directory set, or one that cannot be created, the crash is only logged.
        if (LogPaths.logDirectory == null) {
            return;
        }
        File dir = new File(LogPaths.logDirectory);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, "crash_" + LogPaths.timestampFormat.format(new Date()) + ".log");
        try (FileWriter out = new FileWriter(file)) {
            out.write(content);
        } catch (Exception e) {
            LogUtils.log("-----crash log not written-----:" + e);
        }
    }
}
