package unnamed;

/**
 * A message for the mine tab.
 */
public class MessageEvent {
}
