package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter that lets only letters and digits be typed or pasted; any other character is
 * dropped from the inserted text.
 */
public class LetterOrNumberFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                kept.append(c);
            }
        }
        // null keeps the source as typed.
        return kept.length() == end - start ? null : kept;
    }
}
