package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calravex.config.ConfigServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads pictures and files to the back end's file store and reports the stored file's URL.
 * The file goes as multipart field "file" to {API_BASE_DOMAIN}/files/upload?type=N, where N is the
 * upload type set by setUploadType (avatar, card, ticket, chat...); the answer is JSON with "url".
 * One listener at a time; callbacks arrive on the main thread.
 */
public class FileUploader {
    public static OkHttpClient client;
    public static UploadListener uploadListener;
    public static Context context;
    public static int uploadType;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Prepares the HTTP client once.
     */
    public static void init() {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    /**
     * Like init, for callers that handle a failure to set up.
     */
    public static void start() throws IOException {
        init();
    }

    /**
     * Drops the listener, so a screen that is gone gets no more callbacks.
     */
    public static void reset() {
        uploadListener = null;
    }

    public static void setUploadType(Context context, int type) {
        FileUploader.context = context;
        uploadType = type;
        init();
    }

    public static void setUploadListener(UploadListener listener) {
        uploadListener = listener;
    }

    public static void uploadFile(File file) {
        post(file, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    if (uploadListener != null) {
                        uploadListener.uploadFailed();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String url = readUrl(response);
                long size = file.length();
                handler.post(() -> {
                    if (uploadListener == null) {
                        return;
                    }
                    if (url == null) {
                        uploadListener.uploadFailed();
                    } else {
                        uploadListener.uploadProgress(size);
                        uploadListener.uploadSuccess(url);
                        // The tech-support request lists its attachments from this form, which
                        // also carries the local file; the other screens leave it empty.
                        uploadListener.uploadChatSuccess(url, file, (int) size, null);
                    }
                });
            }
        });
    }

    /**
     * Uploads a chat attachment; position and msgId come back in the chat callbacks so the caller
     * can find the message again.
     */
    public static void uploadFile(File file, int position, String msgId) {
        post(file, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    if (uploadListener != null) {
                        uploadListener.uploadChatFailed(position);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String url = readUrl(response);
                long size = file.length();
                handler.post(() -> {
                    if (uploadListener == null) {
                        return;
                    }
                    if (url == null) {
                        uploadListener.uploadChatFailed(position);
                    } else {
                        uploadListener.uploadChatProgress(size, position);
                        uploadListener.uploadChatSuccess(url, file, position, msgId);
                    }
                });
            }
        });
    }

    private static void post(File file, Callback callback) {
        init();
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder()
                .url(ConfigServer.API_BASE_DOMAIN + "/files/upload?type=" + uploadType)
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }

    /**
     * The stored file's URL, or null when the server refused the file or answered without one.
     */
    private static String readUrl(Response response) {
        try (Response r = response) {
            if (!r.isSuccessful() || r.body() == null) {
                return null;
            }
            JsonObject json = JsonParser.parseString(r.body().string()).getAsJsonObject();
            return json.has("url") ? json.get("url").getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each screen overrides only the callbacks it needs.
     */
    public interface UploadListener {
        default void uploadProgress(long totalSize) {
        }

        default void uploadSuccess(String url) {
        }

        default void uploadFailed() {
        }

        default void downloadSuccess(File file) {
        }

        default void downloadFailed() {
        }

        default void uploadChatProgress(long totalSize, int position) {
        }

        default void uploadChatSuccess(String url, File file, int position, String msgId) {
        }

        default void uploadChatFailed(int position) {
        }
    }
}
