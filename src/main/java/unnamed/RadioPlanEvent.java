package unnamed;

/**
 * A radio plan was applied.
 */
public class RadioPlanEvent {
}
