/*
 * Receives a successfully parsed, non-null Lottie animation composition.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import androidx.annotation.NonNull;

public interface ResultCallback4
{
    void onResult(@NonNull LottieComposition parseContext);
}
