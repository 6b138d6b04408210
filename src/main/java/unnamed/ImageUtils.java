/*
 * Renders views into bitmaps and saves a bitmap as a JPEG in the shared Pictures collection. Both
 * snapshot methods lay the view out at its current size and draw it into a new ARGB_8888 bitmap;
 * one of them first sets a fixed background resource. saveBitmapToGallery inserts a MediaStore
 * row, choosing the columns by API level, then opens an output stream on the returned Uri and
 * compresses the bitmap into it. Errors are logged and shown as a toast. Once a stream has been
 * opened, it is flushed and closed, and a media scan is requested for the computed file path.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.calravex.base.BaseApplication;
import com.calravex.cloud.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {


    /**
     * Receives the result of the media scan requested after saving, and only logs the scanned
     * path.
     */
    public static void onScanCompleted(String s, Uri uri) {
        Log.d("ImageUtils", "onScanCompleted  s->" + s);
    }

    /**
     * The view must already have a non-zero width and height, since Bitmap.createBitmap throws
     * IllegalArgumentException for zero sizes. The background set below stays on the view after
     * the snapshot.
     */
    public static Bitmap snapshotWithBackground(View v) {
        final int w = v.getWidth();
        final int h = v.getHeight();
        // Initialize a new Bitmap, and initialize a new Canvas with it
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draw our View onto our Canvas.
        v.layout(0, 0, w, h);
        // The background is set before drawing, so it is drawn behind the view's content in the
        // bitmap.
        v.setBackgroundResource(R.mipmap.cpe_bg);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Like snapshotWithBackground but draws the view with whatever background it already has.
     */
    public static Bitmap snapshotView(View v) {
        final int w = v.getWidth();
        final int h = v.getHeight();
        // Initialize a new Bitmap, and initialize a new Canvas with it
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Draw our View onto our Canvas.
        v.layout(0, 0, w, h);
        v.draw(canvas);
        return bitmap;
    }


    public static void saveBitmapToGallery(Context context, Bitmap mBitmap) {
        // The name is built from the current time in yyyyMMdd_HHmmss form with a trailing
        // underscore; DISPLAY_NAME gets it without an extension, while the file path adds ".jpg".
        String fileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        // An empty child name makes this the public Pictures directory itself.
        File photoDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "");
        String mPicPath = null;
        OutputStream out = null;
        final String[] mine = new String[]{"image/jpeg"};
        String[] paths = new String[0];
        try {
            // mkdirs also returns false when the directory already exists, so its result is only
            // logged and never checked.
            Log.d("ImageUtils ", "isMk = " + photoDir.mkdirs());
            File photoFile = new File(photoDir, fileName + ".jpg");
            mPicPath = photoFile.getAbsolutePath();

            Log.d("ImageUtils ", "mPicPath = " + mPicPath);
            paths = new String[]{photoFile.getAbsolutePath()};
            ContentValues values = new ContentValues();
            ContentResolver contentResolver = BaseApplication.getAppContext().getContentResolver();

            LogUtils.log("_data----DATA----:" + mPicPath);
            Uri mediaUri = null;
            // 仅适用于 API 29 及以上版本的代码
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                final Uri external = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                mediaUri = context.getContentResolver().insert(external, values);
            } else {
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.DATA, mPicPath);
                mediaUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

            LogUtils.log("-------插入相册-------:");
            LogUtils.log("-------uri-------:" + mediaUri);

            // A null Uri means the insert failed; the method returns without writing, without a
            // toast, and the finally block does nothing because out is still null.
            if (mediaUri == null) {
                return;
            }

            out = context.getContentResolver().openOutputStream(mediaUri);
            LogUtils.log("-------out-------:" + out);


            // Quality 100 is the highest JPEG quality; the boolean result of compress is ignored.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Log.d("ImageUtils ", "compress");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log("----IOException-----:" + e.getMessage());
            ToastUtils.showToast(context,context.getString(R.string.download_failed));
        } finally {
            // The finally block runs even when compress threw, so the stream is still closed and a
            // scan still requested whenever the stream was opened.
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                    Log.d("ImageUtils", "finally close");
                    // The scan uses the absolute path computed above and the image/jpeg MIME type,
                    // and reports back through onScanCompleted.
                    MediaScannerConnection.scanFile(BaseApplication.getAppContext(), paths, mine, (s, uri) -> onScanCompleted(s, uri));
                } catch (IOException e) {
                    LogUtils.log("----IOException-----:" + e.getMessage());
                    ToastUtils.showToast(context,context.getString(R.string.download_failed));
                    e.printStackTrace();
                }
            }
        }
    }
}
