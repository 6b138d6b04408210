/*
 * Callbacks handing exam papers, questionnaires and the outcomes of submitting either to the exam
 * screen, plus LoadingView's callbacks.
 */
package unnamed;

import com.calravex.bean.PaperBean;
import com.calravex.bean.QuestionsBean;

import java.util.List;

/**
 * Exam paper and questionnaire screen callbacks.
 */
public interface ExaminationView extends LoadingView {
    void resultPaper(List<PaperBean> result);
    void resultQuestionnaire(QuestionsBean result);
    void resultsubmitQuestionnaire(Object result);
    void resultSubmitTest(Object result);
}
