package unnamed;

/**
 * My events screen callbacks.
 */
public interface EventView extends LoadingView {
}
