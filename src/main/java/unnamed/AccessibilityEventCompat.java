package unnamed;

import android.view.accessibility.AccessibilityEvent;

/**
 * Static helpers that forward to ContentChangeTypesImpl, so callers read and write an event's
 * content change types through one place.
 */
public final class AccessibilityEventCompat {

    /**
     * Returns the change types that were reported by the {@link AccessibilityEvent}.
     * @return A bitmask of the change types included in the event.
     */
    public static int getContentChangeTypes(AccessibilityEvent event) {
        return ContentChangeTypesImpl.getContentChangeTypes(event);
    }

    /**
     * Sets the change types that were reported by the {@link AccessibilityEvent}.
     * @param changeTypes The bitmask of the change types included in the event.
     */
    public static void setContentChangeTypes(AccessibilityEvent event, int changeTypes) {
        ContentChangeTypesImpl.setContentChangeTypes(event, changeTypes);
    }

    /**
     * Calls the platform accessors directly, with no API-level check; the value is a bitmask of
     * change types.
     */
    public static class ContentChangeTypesImpl {
        public static int getContentChangeTypes(AccessibilityEvent event) {
            return event.getContentChangeTypes();
        }

        public static void setContentChangeTypes(AccessibilityEvent event, int changeTypes) {
            event.setContentChangeTypes(changeTypes);
        }
    }
}
