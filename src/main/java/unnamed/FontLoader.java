/*
 * Loads typefaces from a font provider, keeps them in a shared cache of at most sixteen entries,
 * and reports each outcome as a FontResult. Every entry point first checks the cache under a key
 * made from the query identifier and style. On a miss, fetchFontSync does the real work;
 * fetchFontAsync runs it on an executor and merges concurrent requests for the same key into one
 * fetch, while fetchFontWithTimeout runs it either inline or on the shared executor and waits.
 * Status 0 means success; negative codes are failures and positive codes come straight from the
 * provider.
 */
package unnamed;

import androidx.core.provider.AsyncExecutors;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class FontLoader {
    public static final BoundedCache<String, Typeface> typefaceCache = new BoundedCache<>(16);
    public static final ExecutorService fontExecutor = AsyncExecutors.createExecutor("fonts-androidx", 10, 10000);
    public static final Object pendingLock = new Object();
    public static final CompactMap<String, ArrayList<ResultCallback2<FontResult>>> pendingCallbacks = new CompactMap<>();

    /**
     * Example: identifier "abc" with style 1 gives "abc-1", so the same query at different styles
     * is cached and deduplicated separately.
     */
    public static String createKey(FontQuery request, int style) {
        return request.getIdentifier() + "-" + style;
    }

    @SuppressLint("WrongConstant")
    public static int getFetchStatus(FontProviderContract.FontFamilyResult fontFamilyResult) {
        // A family-level status of 1 maps to -2 and any other non-zero status maps to -3.
        if (fontFamilyResult.getStatusCode() != 0) {
            return fontFamilyResult.getStatusCode() != 1 ? -3 : -2;
        }
        FontProviderContract.FontInfo[] fonts = fontFamilyResult.getFonts();
        // A successful family with a null or empty font array yields 1 rather than success.
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        for (FontProviderContract.FontInfo font : fonts) {
            int resultCode = font.getResultCode();
            // The first font with a non-zero result decides the outcome: a positive code such as 3
            // is returned as is, while a negative one such as -5 becomes -3.
            if (resultCode != 0) {
                return resultCode >= 0 ? resultCode : -3;
            }
        }
        return 0;
    }

    // 同步获取字体资源
    public static FontResult fetchFontSync(String key, Context context, FontQuery request, int style) {
        Typeface typeface = typefaceCache.get(key);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        try {
            FontProviderContract.FontFamilyResult familyResult = FontProviderClient.fetchFonts(context, request, null);
            int fetchStatus = getFetchStatus(familyResult);
            if (fetchStatus != 0) {
                return new FontResult(fetchStatus);
            }
            // The typeface is cached only when creation succeeds; a null typeface becomes -3 and
            // leaves the cache untouched, so a later call retries.
            Typeface loaded = TypefaceCompatLoader.createFromFonts(context, null, familyResult.getFonts(), style);
            if (loaded != null) {
                typefaceCache.put(key, loaded);
                return new FontResult(loaded);
            }
            return new FontResult(-3);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(-1);
        }
    }

    // 异步获取字体资源，带回调监听
    public static Typeface fetchFontAsync(final Context context, final FontQuery request, final int i, Executor executor, final FontCallbackReceiver receiver) {
        final String key = createKey(request, i);
        // On a cache hit the receiver is called on the calling thread before this returns the
        // typeface; every other path returns null and reports later.
        final Typeface typeface = typefaceCache.get(key);
        if (typeface != null) {
            receiver.onFontResult(new FontResult(typeface));
            return typeface;
        }
        ResultCallback2<FontResult> callback = new ResultCallback2<FontResult>() {
            @Override
            public void accept(FontResult result) {
                // A null result from the executor is reported as the generic failure -3 so the
                // receiver always gets a FontResult.
                if (result == null) {
                    result = new FontResult(-3);
                }
                receiver.onFontResult(result);
            }
        };
        // 筛选已存在 则直接添加到集合中
        synchronized (pendingLock) {
            CompactMap<String, ArrayList<ResultCallback2<FontResult>>> pending = pendingCallbacks;
            ArrayList<ResultCallback2<FontResult>> existing = pending.get(key);
            // A fetch for this key is already running, so this caller only joins its callback list
            // and no second fetch starts.
            if (existing != null) {
                existing.add(callback);
                return null;
            }
            ArrayList<ResultCallback2<FontResult>> arrayList = new ArrayList<>();
            arrayList.add(callback);
            pending.put(key, arrayList);
        }
        Callable<FontResult> callable = new Callable<FontResult>() {
            @Override
            public FontResult call() {
                try {
                    return fetchFontSync(key, context, request, i);
                } catch (Throwable throwable) {
                    // Any throwable from the fetch is turned into -3 so the waiting callbacks
                    // still get a result.
                    return new FontResult(-3);
                }
            }
        };
        AsyncExecutors.executeAsync(executor == null ? fontExecutor : executor, callable, new ResultCallback2<FontResult>() {
            @Override
            public void accept(FontResult result) {
                ArrayList<ResultCallback2<FontResult>> callbacks;
                // The list is taken and removed under the lock, so a request arriving after this
                // point starts a new fetch instead of joining a list already being delivered.
                // Callbacks then run outside the lock, in the order they were registered.
                synchronized (pendingLock) {
                    callbacks = pendingCallbacks.get(key);
                    if (callbacks == null) {
                        return;
                    }
                    pendingCallbacks.remove(key);
                }
                for (int j = 0; j < callbacks.size(); j++) {
                    callbacks.get(j).accept(result);
                }
            }
        });
        return null;
    }

    // 同步获取字体资源,该方法是阻塞的,可设置 <timeoutMs> 超时时间
    public static Typeface fetchFontWithTimeout(final Context context, final FontQuery request, FontCallbackReceiver receiver, final int i, int timeoutMs) {
        final String key = createKey(request, i);
        Typeface typeface = typefaceCache.get(key);
        if (typeface != null) {
            receiver.onFontResult(new FontResult(typeface));
            return typeface;
        } else if (timeoutMs == -1) {
            FontResult result = fetchFontSync(key, context, request, i);
            receiver.onFontResult(result);
            return result.typeface;
        } else {
            Callable<FontResult> callable = new Callable<FontResult>() {
                @Override
                public FontResult call() {
                    return fetchFontSync(key, context, request, i);
                }
            };
            try {
                FontResult result = AsyncExecutors.submitWithTimeout(fontExecutor, callable, timeoutMs);
                receiver.onFontResult(result);
                return result.typeface;
            } catch (InterruptedException e) {
                receiver.onFontResult(new FontResult(-3));
                return null;
            }
        }
    }

    public static final class FontResult {
        public final Typeface typeface;
        public final int statusCode;

        @SuppressLint("WrongConstant")
        public boolean isSuccess() {
            // True only for results built from a typeface, since that constructor is the one here
            // that always sets status 0.
            return this.statusCode == 0;
        }

        public FontResult(int i) {
            this.typeface = null;
            this.statusCode = i;
        }

        @SuppressLint("WrongConstant")
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.statusCode = 0;
        }
    }
}
