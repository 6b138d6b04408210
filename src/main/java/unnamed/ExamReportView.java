package unnamed;

import com.calravex.bean.ExaminationResultBean;
import com.calravex.bean.MyMedalBean;
import com.calravex.bean.PaperInfoBean;

import java.util.List;

/**
 * Exam report screen callbacks: the paper, its results and the medals earned.
 */
public interface ExamReportView extends LoadingView {
    void resultPaperInfo(PaperInfoBean bean);
    void resultExaminationResult(List<ExaminationResultBean> bean);
    void resultMyMedal(List<MyMedalBean> bean);
}
