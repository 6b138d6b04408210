/*
 * Five auto-focus states, UNKNOWN through LOCKED, as plain constants.
 */
package unnamed;

public enum AutoFocusState {
    UNKNOWN,
    INACTIVE,
    METERING,
    CONVERGED,
    LOCKED
}
