package unnamed;

/**
 * Scrolls the exam question back to the top.
 */
public class ExamRefreshEvent {
}
