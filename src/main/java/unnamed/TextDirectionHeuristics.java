/*
 * Decides whether a span of text should be laid out right-to-left, through the androidx
 * TextDirectionHeuristicCompat interface. Each exported heuristic pairs an optional scanning
 * algorithm with a fallback direction. isRtl checks its arguments, then either returns the
 * fallback directly when there is no algorithm, or maps the algorithm's code through doCheckRtl
 * and uses the fallback when the scan finds no deciding character. FirstStrong decides on the
 * first character with a strong or embedding direction, while AnyStrong decides as soon as it
 * meets the direction it was built to look for. LOCALE has no algorithm and derives its fallback
 * from the default Locale on each call.
 */
package unnamed;

import java.nio.CharBuffer;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

public final class TextDirectionHeuristics {

    /**
     * Has no algorithm, so the text is never scanned and isRtl returns false once the arguments
     * pass the range check.
     */
    public static final TextDirectionHeuristicCompat LTR =
            new TextDirectionHeuristicInternal(null, false);

    public static final TextDirectionHeuristicCompat RTL =
            new TextDirectionHeuristicInternal(null, true);

    public static final TextDirectionHeuristicCompat FIRST_STRONG_LTR =
            new TextDirectionHeuristicInternal(FirstStrong.INSTANCE, false);

    public static final TextDirectionHeuristicCompat FIRST_STRONG_RTL =
            new TextDirectionHeuristicInternal(FirstStrong.INSTANCE, true);

    /**
     * Pairs the default-RTL AnyStrong with a false fallback. Any RTL character gives true;
     * otherwise any LTR character gives false; text with neither, such as "123", falls back to
     * false.
     */
    public static final TextDirectionHeuristicCompat ANY_STRONG_LTR =
            new TextDirectionHeuristicInternal(AnyStrong.INSTANCE_DEFAULT_RTL, false);

    public static final TextDirectionHeuristicCompat LOCALE = TextDirectionHeuristicLocale.INSTANCE;


    // Direction codes: 0 = RTL, 1 = LTR, 2 = no strong direction found.
    public interface TextDirectionHeuristicImpl {

        int checkRtl(CharSequence seq, int start, int count);
    }


    public static class AnyStrong implements TextDirectionHeuristicImpl {

        public static final AnyStrong INSTANCE_DEFAULT_RTL = new AnyStrong(true);

        public final boolean mDefaultIsRtl;

        public AnyStrong(boolean defaultIsRtl) {
            mDefaultIsRtl = defaultIsRtl;
        }

        @Override
        public int checkRtl(CharSequence charSequence, int start, int count) {
            // Set when a strong character of the direction not being looked for is seen; it turns
            // a scan with no hit into an answer instead of code 2.
            boolean haveUnlookedFor = false;
            final int end = start + count;
            for (int i = start; i < end; ++i) {
                final int dir = classifyStrong(Character.getDirectionality(charSequence.charAt(i)));
                switch (dir) {
                    case 1:
                        if (!mDefaultIsRtl) {
                            return 1;
                        }
                        haveUnlookedFor = true;
                        break;
                    case 0:
                        if (mDefaultIsRtl) {
                            return 0;
                        }
                        haveUnlookedFor = true;
                        break;
                    default:
                        break;
                }
            }
            if (haveUnlookedFor) {
                // Example with mDefaultIsRtl true: "abc" sets the flag and returns 1 here, "abc"
                // followed by a Hebrew letter returns 0 inside the loop at that letter, and "12"
                // returns 2.
                return mDefaultIsRtl ? 1 : 0;
            }
            return 2;
        }
    }


    public static class FirstStrong implements TextDirectionHeuristicImpl {

        public static final FirstStrong INSTANCE = new FirstStrong();

        @Override
        public int checkRtl(CharSequence charSequence, int start, int count) {
            int result = 2;
            final int end = start + count;

            // Stops at the first character whose class is not 2; for example, "12ab" passes over
            // the digits, which classifyBidi treats as neutral, and returns 1 at 'a'.
            for (int i = start; i < end && result == 2; ++i) {
                result = classifyBidi(Character.getDirectionality(charSequence.charAt(i)));
            }
            return result;
        }
    }


    public abstract static class AbstractTextDirectionHeuristic implements TextDirectionHeuristicCompat {

        public final TextDirectionHeuristicImpl mAlgorithm;

        public AbstractTextDirectionHeuristic(TextDirectionHeuristicImpl algorithm) {
            mAlgorithm = algorithm;
        }

        /**
         * Code 2, like any value other than 0 or 1, falls through to defaultIsRtl, so the subclass
         * fallback decides text that has no deciding character.
         */
        public final boolean doCheckRtl(CharSequence charSequence, int start, int count) {
            switch (mAlgorithm.checkRtl(charSequence, start, count)) {
                case 1: return false;
                case 0: return true;
                default: /* fall through */
            }
            return defaultIsRtl();
        }

        @Override
        public boolean isRtl(CharSequence charSequence, int start, int count) {
            // The last test is start + count <= length rearranged so that the sum cannot overflow;
            // with length 5, start 3 and count 3, 5 - 3 = 2 is less than 3, so it throws.
            if (charSequence == null || start < 0 || count < 0
                    || charSequence.length() - count < start) {
                throw new IllegalArgumentException();
            }
            if (mAlgorithm == null) {
                return defaultIsRtl();
            }
            return doCheckRtl(charSequence, start, count);
        }

        @Override
        public boolean isRtl(char[] array, int start, int count) {
            // The array is wrapped, not copied, and the CharSequence overload checks it with the
            // same rules.
            return isRtl(CharBuffer.wrap(array), start, count);
        }

        public abstract boolean defaultIsRtl();
    }


    public static class TextDirectionHeuristicInternal extends AbstractTextDirectionHeuristic {

        public final boolean mDefaultIsRtl;

        public TextDirectionHeuristicInternal(TextDirectionHeuristicImpl algorithm, boolean defaultIsRtl) {
            super(algorithm);
            mDefaultIsRtl = defaultIsRtl;
        }

        @Override
        public boolean defaultIsRtl() {
            return mDefaultIsRtl;
        }
    }


    public static class TextDirectionHeuristicLocale extends AbstractTextDirectionHeuristic {

        public static final TextDirectionHeuristicLocale INSTANCE =
                new TextDirectionHeuristicLocale();

        public TextDirectionHeuristicLocale() {
            super(null);
        }

        @Override
        public boolean defaultIsRtl() {
            // Read on every call, so a change of the default Locale affects later results;
            // getLayoutDirectionFromLocale returns 1 for right-to-left locales.
            return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        }
    }


    /**
     * Only plain L, R and AL count as strong here, so AnyStrong treats embedding and override
     * characters as neutral.
     */
    public static int classifyStrong(int dir) {
        switch (dir) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return 0;
            default:
                return 2;
        }
    }


    /**
     * Also counts the left-to-right and right-to-left embedding and override classes as deciding,
     * which FirstStrong relies on.
     */
    public static int classifyBidi(int dir) {
        switch (dir) {
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                return 1;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                return 0;
            default:
                return 2;
        }
    }
}
