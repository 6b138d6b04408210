/*
 * Declares a single yes-or-no check over length characters of s, starting at start.
 */
package unnamed;

public interface RtlTextChecker {
    boolean isRtl(CharSequence s, int start, int length);
}
