/*
 * Groups font-request types with static entry points that hand work to other loaders. FontInfo
 * describes one font file by URI, collection index, weight, italic flag and result code, and
 * FontFamilyResult pairs a status code with an array of them. fetchFontsSync turns such an array
 * into a Typeface through TypefaceCompatLoader. fetchFontAsync wraps a FontResultCallback and a
 * Handler in a FontCallbackReceiver, then sends the request to FontLoader on either a blocking or
 * a non-blocking path.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

public class FontRequestHelper {
    /**
     * Both methods execute throw null, which throws NullPointerException, so a subclass passed to
     * fetchFontAsync must override each method that can be called.
     */
    public static class FontResultCallback {
        public void onFontRetrieved(Typeface typeface) {
            throw null;
        }

        public void onFontRequestError(int i) {
            throw null;
        }
    }

    public static class FontInfo {

            public final Uri uri;
        @Deprecated
        public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            this.uri = Preconditions2.checkNotNull(uri);
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }

                public final int ttcIndex;

                public final int weight;

                public final boolean italic;

                public final int resultCode;

        /**
         * Builds the same object as the deprecated constructor, including its check on uri.
         */
        public static FontInfo create(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            return new FontInfo(uri, ttcIndex, weight, italic, resultCode);
        }

        public Uri getUri() {
            return this.uri;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }

        public int getResultCode() {
            return this.resultCode;
        }
    }

    public static class FontFamilyResult {
        /**
         * The array is stored as given, not copied, so getFonts returns the caller's array and
         * edits to it show through.
         */
        public final FontInfo[] fonts;
        public final int statusCode;

        public static FontFamilyResult create(int statusCode, FontInfo[] fonts) {
            return new FontFamilyResult(statusCode, fonts);
        }


        public int getStatusCode() {
            return this.statusCode;
        }

        @Deprecated
        public FontFamilyResult(int statusCode, FontInfo[] fonts) {
            this.statusCode = statusCode;
            this.fonts = fonts;
        }


        public FontInfo[] getFonts() {
            return this.fonts;
        }
    }

    public static Typeface fetchFontsSync(Context context, CancellationSignal cancellationSignal, FontInfo[] fontInfoArr) {

        // Passes the FontInfo array straight through with a fixed last argument of 0.
        return TypefaceCompatLoader.createFromFonts(context, cancellationSignal, fontInfoArr, 0);
    }

    public static FontFamilyResult fetchFontFamily(Context context, CancellationSignal cancellationSignal, s41 fontRequest) throws PackageManager.NameNotFoundException {
        return r41.e(context, fontRequest, cancellationSignal);
    }

    public static Typeface fetchFontAsync(Context context, s41 fontRequest, int i, boolean z, int i2, Handler handler, FontResultCallback fontResultCallback) {
        // The receiver combines the callback with the handler, and both request paths use it.
        FontCallbackReceiver receiver = new FontCallbackReceiver(fontResultCallback, handler);
        // When z is true, the request goes to FontLoader.requestFontBlocking with i and i2.
        // Otherwise FontLoader.requestFont receives i and null, and i2 is not used.
        return z ? FontLoader.requestFontBlocking(context, fontRequest, receiver, i, i2) : FontLoader.requestFont(context, fontRequest, i, null, receiver);
    }
}
