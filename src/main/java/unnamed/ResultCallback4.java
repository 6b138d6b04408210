package unnamed;

import androidx.annotation.NonNull;

/**
 * Callback for a finished parse; parseContext is declared non-null.
 */
public interface ResultCallback4
{
    void onResult(@NonNull ParseContext parseContext);
}
