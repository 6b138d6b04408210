package unnamed;

/**
 * Wrong-answer review page; it only shows what it is handed.
 */
public interface ExamPaperNoAnswerDetailView extends BaseView {
}
