package unnamed;

/**
 * The unread message count may have changed.
 */
public class UnreadMessageEvent {
}
